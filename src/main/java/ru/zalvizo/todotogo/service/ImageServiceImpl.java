/*
 * Builds image URLs by appending file names to the base URL, which is read once from ImageConfig
 * in the constructor. It also builds static map URLs from coordinates and the map API key from the
 * same config. A null image name yields an empty string instead of a URL.
 */
package ru.zalvizo.todotogo.service;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.config.ImageConfig;

public class ImageServiceImpl implements ImageService {

    private final String imageUrl;
    private final ImageConfig imageConfig;

    @Inject
    public ImageServiceImpl(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
        this.imageUrl = imageConfig.getImageUrl();
    }

    @Override
    public String getUrlImage(String imageName) {
        String fullUrl = "";
        if (imageName != null) {
            fullUrl = String.format("%s%s", imageUrl, imageName);
        }
        return fullUrl;
    }

    @Override
    public String getUrlImageWithCustomSize(String imageName, int width, int height) {
        String fullUrl = "";
        if (imageName != null) {
            // Splits at the first dot only, because the limit is 2. For example, photo.big.jpg at
            // 100 by 50 becomes photo_w100_h50.big.jpg after the base URL. A name with no dot
            // gives one part, so the result stays empty.
            String[] nameSplited = imageName.split("\\.", 2);
            if (nameSplited.length >= 2) {
                fullUrl = String.format(imageUrl + "%s_w%s_h%s.%s",
                        nameSplited[0],
                        width,
                        height,
                        nameSplited[1]);
            }
        }
        return fullUrl;
    }


    @Override
    public String getUrlImageStaticMap(double lat /*Широта*/, double lng /*Долгота*/,
                                       int width, int height) {

        //Google maps static
        return String.format("https://maps.googleapis.com/maps/api/staticmap?center=%s,%s&zoom=16&size=%sx%s&sensor=false&scale=2&key=%s",
                lat,
                lng,
                width,
                height,
                imageConfig.getMapApiKey());
    }
}
