/*
 * Builds image URLs for mock data. Named images map to a fixed upload host, and sized requests map
 * to a placeholder image service with the width and height in the path.
 */
package ru.zalvizo.todotogo.generator.mock;

import java.util.Random;

import ru.zalvizo.services.image.ImageService;

public class MockImageServiceImpl implements ImageService {

    Random r = new Random(999);

    @Override
    public String getUrlImage(String imageName) {
        // The name is inserted into the path as given, with no encoding.
        return String.format("http://media.example/uploads/%s", imageName);
    }

    @Override
    public String getUrlImageWithCustomSize(String imageName, int width, int height) {
        return String.format("http://loremflickr.com/%s/%s/paris,car,city,golden-gate", width, height, r.nextInt());
    }

    @Override
    public String getUrlImageStaticMap(double lat, double lng, int width, int height) {
        // not implemented

        return null;
    }
}
