/*
 * Converts domain Attachment objects into AttachmentEntity objects. The type is copied and the
 * gallery is mapped through ImageToImageEntityMapper. A linked event, article or place becomes a
 * WidgetEntity holding only its type name and id, and a map position is copied only when no such
 * target exists. The list overload applies the single-item transform to each element.
 */
package ru.zalvizo.data.mapper.comment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.image.ImageToImageEntityMapper;
import ru.zalvizo.data.model.mapposition.MapPositionEntity;
import ru.zalvizo.data.model.message.AttachmentEntity;
import ru.zalvizo.data.model.message.WidgetEntity;
import ru.zalvizo.domain.model.Attachment;
import ru.zalvizo.domain.model.Image;

@Singleton
public class AttachmentToAttachmentEntityMapper {

    /**
     * Injected converter for the gallery images.
     */
    ImageToImageEntityMapper imageToImageEntityMapper;

    @Inject
    public AttachmentToAttachmentEntityMapper(ImageToImageEntityMapper imageToImageEntityMapper) {
        this.imageToImageEntityMapper = imageToImageEntityMapper;
    }

    /**
     * Returns null for null input. The input Attachment itself is modified: the widget's event,
     * place or article is copied onto it before the entity is built.
     */
    public AttachmentEntity transform(Attachment attachment) {
        AttachmentEntity attachmentEntity = null;
        if (attachment != null) {
            attachmentEntity = new AttachmentEntity();
            attachmentEntity.setType(attachment.getType());

            List<Image> gallery = attachment.getGallery();
            if (gallery!=null){
                attachmentEntity.setGallery(imageToImageEntityMapper.transform(gallery));
            }

            // Only the first non-null of event, place and article on the widget is lifted, in that
            // order. For example, a widget with both an event and a place lifts only the event.
            if (attachment.getWidget()!=null){
                if (attachment.getWidget().getEvent() != null) {
                    attachment.setEvent(attachment.getWidget().getEvent());
                } else if (attachment.getWidget().getPlace() != null) {
                    attachment.setPlace(attachment.getWidget().getPlace());
                } else if (attachment.getWidget().getArticle() != null) {
                    attachment.setArticle(attachment.getWidget().getArticle());
                }
            }

            // At most one target is written, checked in the order event, article, place, map
            // position. For example, an attachment with both an article and a map position gets an
            // "articles" widget and no map position.
            if (attachment.getEvent() != null) {
                WidgetEntity widget = new WidgetEntity();
                widget.setEntityType("events");
                widget.setEntity(attachment.getEvent().getId());
                attachmentEntity.setWidget(widget);
            } else if (attachment.getArticle() != null) {
                WidgetEntity widget = new WidgetEntity();
                widget.setEntityType("articles");
                widget.setEntity(attachment.getArticle().getId());
                attachmentEntity.setWidget(widget);
            } else if (attachment.getPlace() != null) {
                WidgetEntity widget = new WidgetEntity();
                widget.setEntityType("places");
                widget.setEntity(attachment.getPlace().getId());
                attachmentEntity.setWidget(widget);
            } else if (attachment.getMapPosition() != null) {
                MapPositionEntity mapPosition = new MapPositionEntity();
                mapPosition.setCoordinates(attachment.getMapPosition().getCoordinates());
                mapPosition.setType(attachment.getMapPosition().getType());
                attachmentEntity.setMapPosition(mapPosition);
            }

        }
        return attachmentEntity;
    }

    /**
     * The list must not be null, or the for-each loop throws NullPointerException. Null elements
     * are skipped, since transform returns null only for them.
     */
    public List<AttachmentEntity> transform(List<Attachment> attachments) {
        List<AttachmentEntity> attachmentEntities = new ArrayList<>();
        for (Attachment attachment : attachments) {
            AttachmentEntity attachmentEntity = transform(attachment);
            if (attachment != null) {
                attachmentEntities.add(attachmentEntity);
            }
        }
        return attachmentEntities;
    }
}
