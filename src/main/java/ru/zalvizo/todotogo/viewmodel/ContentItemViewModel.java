/*
 * Wraps one ContentItem of an article body and exposes it in display form according to its type
 * string. Two mappers held per instance turn gallery, uploading-gallery and single-image content
 * into ImageModel objects. Each image getter returns an empty list, or a new ImageModel, when the
 * item's type does not match the one it serves.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Widget;
import ru.zalvizo.todotogo.mapper.image.ImageToImageModelMapper;
import ru.zalvizo.todotogo.mapper.image.ImageUploadingToImageModelMapper;
import ru.zalvizo.todotogo.model.image.ImageModel;

public class ContentItemViewModel{

    /**
     * These values are compared with the item's type string. getType returns an empty string when
     * no item is set, which equals UNKNOW.
     */
    public static final String TEXT = "text";
    public static final String IMAGE = "image";
    public static final String GALLERY = "gallery";
    public static final String GALLERY_UPLOADING = "gallery_uploading";
    public static final String UNKNOW = "";
    public static final String WIDGET = "widget";

    private ContentItem contentItem;

    private final ImageToImageModelMapper imageToImageModelMapper = new ImageToImageModelMapper();
    private final ImageUploadingToImageModelMapper imageUploadingToImageModelMapper = new ImageUploadingToImageModelMapper();

    public ContentItem getContentItem() {
        return contentItem;
    }

    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
    }

    public String getType() {
        String contentType = "";
        if (contentItem != null){
            contentType = contentItem.getType();
        }
        return contentType;
    }

    /**
     * Maps images only for the "gallery" type. Any other type gets a fresh empty list.
     */
    public List<ImageModel> getImages(){
        List<ImageModel> images = new ArrayList<>();
        if (getType().equals(GALLERY)
                && contentItem != null){
            images = imageToImageModelMapper.transform(contentItem.getGallery());
        }
        return images;
    }

    /**
     * Same pattern as getImages, but only for the "gallery_uploading" type and its separate
     * uploading gallery.
     */
    public List<ImageModel> getImagesUploading(){
        List<ImageModel> images = new ArrayList<>();
        if (getType().equals(GALLERY_UPLOADING)
                && contentItem != null){
            images = imageUploadingToImageModelMapper.transform(contentItem.getGalleryUploading());
        }
        return images;
    }

    /**
     * A type other than "image" returns a new ImageModel. The gallery fallback runs only when the
     * type is "image" and the mapper returned null for the item's image. In that case the first
     * gallery image, if there is one, is mapped instead, and otherwise null is returned.
     */
    public ImageModel getImage(){
        ImageModel image = new ImageModel();
        if (getType().equals(IMAGE)
                && contentItem != null){
            image = imageToImageModelMapper.transform(contentItem.getImage());
        }
        if (image == null){
            List<Image> gallery = contentItem.getGallery();
            if (gallery != null && gallery.size() > 0){
                Image imageFromGallery = gallery.get(0);
                image = imageToImageModelMapper.transform(imageFromGallery);
            }
        }
        return image;
    }

    /**
     * Returns null, not an empty object, when no item is set. The type is not checked.
     */
    public Widget getWidget(){
        Widget widget = null;
        if (contentItem != null){
            widget = contentItem.getWidget();
        }
        return widget;
    }

}
