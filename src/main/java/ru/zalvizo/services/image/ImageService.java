/*
 * Defines how image URLs are made from a name, a name with a size, or map coordinates with a size.
 */
package ru.zalvizo.services.image;

public interface ImageService {

    String getUrlImage(String imageName);

    String getUrlImageWithCustomSize(String imageName, int width, int height);

    String getUrlImageStaticMap(double lat, double lng, int width, int height);
}
