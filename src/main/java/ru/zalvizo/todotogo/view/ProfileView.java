package ru.zalvizo.todotogo.view;

public interface ProfileView extends ToDoToGoView {
}
