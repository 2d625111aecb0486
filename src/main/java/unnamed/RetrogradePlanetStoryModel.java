/*
 * Value object for a story with title, text, image and preview image, compared by all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetrogradePlanetStoryModel {
    public final String image;
    public final String imagePreview;
    public final String text;
    public final String title;

    public RetrogradePlanetStoryModel(String str, String str2, String str3, String str4) {
        HashUtils.checkNotNull(str, str3, str4);
        this.title = str;
        this.text = str2;
        this.image = str3;
        this.imagePreview = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj instanceof RetrogradePlanetStoryModel) {
            RetrogradePlanetStoryModel retrogradePlanetStoryModel = (RetrogradePlanetStoryModel) obj;
            // text is compared with Intrinsics.areEqual, so a null text is handled.
            if (Intrinsics.areEqual(this.title, retrogradePlanetStoryModel.title) && Intrinsics.areEqual(this.text, retrogradePlanetStoryModel.text) && Intrinsics.areEqual(this.image, retrogradePlanetStoryModel.image) && Intrinsics.areEqual(this.imagePreview, retrogradePlanetStoryModel.imagePreview)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31, mixes in text then image with factor 31, then adds
        // imagePreview's hash; title and imagePreview are dereferenced directly, so either being
        // null throws here.
        int combine = HashUtils.combine(HashUtils.combine(this.title.hashCode() * 31, this.text, 31), this.image, 31);
        return this.imagePreview.hashCode() + combine;
    }

    @Override
    public final String toString() {
        // The output reads RetrogradePlanetStoryModel(title=..., text=..., image=...,
        // imagePreview=...).
        return StringFormat.join(HashCombiner.concatParts("RetrogradePlanetStoryModel(title=", this.title, ", text=", this.text, ", image="), this.image, ", imagePreview=", this.imagePreview, ")");
    }
}
