/*
 * Turns LocalAttachment objects into domain Attachment objects. The type is copied and the gallery
 * goes through LocalImageToImageMapper. The widget and map position are passed on as the same
 * object references, and the widget's entity id is first filled from its linked article, place or
 * event.
 */
package ru.zalvizo.data.mapper.comment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.image.LocalImageToImageMapper;
import ru.zalvizo.domain.model.Attachment;
import ru.zalvizo.domain.model.LocalAttachment;
import ru.zalvizo.domain.model.LocalImage;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Widget;

public class LocalAttachmentToAttachmentMapper {

    LocalImageToImageMapper localImageToImageMapper;

    @Inject
    public LocalAttachmentToAttachmentMapper(LocalImageToImageMapper localImageToImageMapper) {
        this.localImageToImageMapper = localImageToImageMapper;
    }

    /**
     * Returns null for null input. The Widget is not copied, so setting its entity here also
     * changes the widget held by the LocalAttachment.
     */
    public Attachment transform(LocalAttachment localAttachment) {
        Attachment attachment = null;
        if (localAttachment != null) {
            attachment = new Attachment();
            attachment.setType(localAttachment.getType());
            List<LocalImage> gallery = localAttachment.getGallery();
            if (gallery != null) {
                attachment.setGallery(localImageToImageMapper.transform(gallery));
            }

            Widget widget = localAttachment.getWidget();
            if (widget != null) {
                // Precedence is article, then place, then event. For example, a widget with both a
                // place and an event gets the place's id.
                if (widget.getArticle() != null) {
                    widget.setEntity(widget.getArticle().getId());
                } else if (widget.getPlace() != null) {
                    widget.setEntity(widget.getPlace().getId());
                } else if (widget.getEvent() != null) {
                    widget.setEntity(widget.getEvent().getId());
                }
            }
            // Called even when the widget is null, so the Attachment's widget always matches the
            // source's.
            attachment.setWidget(widget);

            MapPosition mapPosition = localAttachment.getMapPosition();
            if (mapPosition != null) {
                attachment.setMapPosition(mapPosition);
            }

        }
        return attachment;
    }

    /**
     * A null list yields an empty list. Null elements are skipped, since transform returns null
     * only for them.
     */
    public List<Attachment> transform(List<LocalAttachment> localAttachments) {
        List<Attachment> attachmentEntities = new ArrayList<>();
        if (localAttachments != null) {
            for (LocalAttachment localAttachment : localAttachments) {
                Attachment attachmentEntity = transform(localAttachment);
                if (localAttachment != null) {
                    attachmentEntities.add(attachmentEntity);
                }
            }
        }
        return attachmentEntities;
    }
}
