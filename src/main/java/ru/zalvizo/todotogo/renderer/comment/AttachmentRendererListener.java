/*
 * Callback an attachment renderer uses to report that the user asked to remove the attachment at
 * the given list position.
 */
package ru.zalvizo.todotogo.renderer.comment;

public interface AttachmentRendererListener {

    void onRemoveClick(int position);

}
