package ru.zalvizo.todotogo.mapper.comment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.LocalImage;

public class StringToCommentLocalMapper {

    @Inject
    public StringToCommentLocalMapper() {
    }

    /**
     * Unlike the comment mapper, null is accepted here and yields a LocalImage with a null path.
     */
    public LocalImage transform(String path) {

        LocalImage localImage = new LocalImage();
        localImage.setImagePath(path);

        return localImage;
    }

    /**
     * Transform a list of image paths into a list of {@link LocalImage}.
     *
     * @param pathImages List path for transformation.
     * @return List of {@link LocalImage}, empty if the input is null or empty.
     */
    public List<LocalImage> transform(List<String> pathImages) {
        List<LocalImage> localImageColletion;

        if (pathImages != null && !pathImages.isEmpty()) {
            localImageColletion = new ArrayList<>();
            for (String localImage : pathImages) {
                localImageColletion.add(transform(localImage));
            }
        } else {
            // Immutable empty list for null or empty input; adding to it throws
            // UnsupportedOperationException.
            localImageColletion = Collections.emptyList();
        }

        return localImageColletion;
    }

}
