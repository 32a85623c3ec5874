package ru.zalvizo.todotogo.config;

/**
 * Откуда берутся картинки: адрес сервера картинок и ключ статических карт
 */
public class ImageConfig {

    /**
     * ActivityModule builds this as the site URL followed by "/images/", so it ends with a slash.
     */
    private final String imageUrl;
    private final String mapApiKey;

    public ImageConfig(String imageUrl, String mapApiKey) {
        this.imageUrl = imageUrl;
        this.mapApiKey = mapApiKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMapApiKey() {
        return mapApiKey;
    }
}
