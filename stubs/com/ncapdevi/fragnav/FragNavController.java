// Stand-in for frag-nav's FragNavController (com.ncapdevi:frag-nav, not served): the members the app calls.
package com.ncapdevi.fragnav;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps one stack of fragments per tab in one container. The top of the selected tab's stack is
 * attached; the tops of other tabs and the fragments under a top are detached (their views go,
 * the instances stay).
 */
public class FragNavController {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Stack<Fragment>> fragmentStacks;
    private int selectedTabIndex = -1;

    public FragNavController(FragmentManager fragmentManager, int containerId, List<Fragment> rootFragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragmentStacks = new ArrayList<>(rootFragments.size());
        for (Fragment fragment : rootFragments) {
            Stack<Fragment> stack = new Stack<>();
            stack.push(fragment);
            fragmentStacks.add(stack);
        }
    }

    public void switchTab(int index) {
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized: " + index);
        }
        if (index == selectedTabIndex) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        detachCurrent(ft);
        selectedTabIndex = index;
        show(ft, getCurrentStack().peek());
        commit(ft);
    }

    public void push(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        detachCurrent(ft);
        show(ft, fragment);
        getCurrentStack().push(fragment);
        commit(ft);
    }

    /** Removes the top of the selected tab's stack and shows the one under it; a tab's root stays. */
    public void pop() {
        Stack<Fragment> stack = getCurrentStack();
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(stack.pop());
        show(ft, stack.peek());
        commit(ft);
    }

    /** Puts the fragment in place of the top of the selected tab's stack. */
    public void replace(Fragment fragment) {
        Stack<Fragment> stack = getCurrentStack();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(stack.pop());
        show(ft, fragment);
        stack.push(fragment);
        commit(ft);
    }

    public Stack<Fragment> getCurrentStack() {
        return fragmentStacks.get(selectedTabIndex);
    }

    private void detachCurrent(FragmentTransaction ft) {
        if (selectedTabIndex >= 0) {
            ft.detach(getCurrentStack().peek());
        }
    }

    private void show(FragmentTransaction ft, Fragment fragment) {
        if (fragment.isDetached()) {
            ft.attach(fragment);
        } else {
            ft.add(containerId, fragment);
        }
    }

    private void commit(FragmentTransaction ft) {
        ft.commit();
        fragmentManager.executePendingTransactions();
    }
}
