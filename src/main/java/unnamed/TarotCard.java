/*
 * An immutable card value holding an id, a name, an opened flag, an image URL and an optional
 * bitmap. withImage copies a card with a different bitmap. equals, hashCode and toString cover all
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class TarotCard {

	public final int id;

	public final String name;

	public final boolean opened;

	public final String imageUrl;

	public final Bitmap image;

	public TarotCard(final int id, final String name, final boolean opened, final String imageUrl, final Bitmap image) {
		super();
		this.id = id;
		this.name = name;
		this.opened = opened;
		this.imageUrl = imageUrl;
		this.image = image;
	}

	/**
	 * Keeps all other fields of card, so the copy equals card only when the two bitmaps are equal.
	 */
	public static TarotCard withImage(final TarotCard card, final Bitmap image) {
		return new TarotCard(card.id, card.name, card.opened, card.imageUrl, image);
	}

	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof TarotCard) {
				final TarotCard other = (TarotCard) o;
				// name and imageUrl must be non-null here, since equals is called on this card's
				// values. image is compared in a null-safe way.
				if (id != other.id || ! name.equals( other.name ) || opened != other.opened
					|| ! imageUrl.equals( other.imageUrl ) ||
					! Intrinsics.areEqual( image, other.image )) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds id, name, opened and imageUrl together with multiplier 31, then adds the bitmap's
		// hash, or 0 when image is null.
		int hash = HashUtils.combineHash(HashUtils.combineBooleanHash(HashUtils.combineHash(Integer.hashCode(id) * 31, name, 31), 31, this.opened), this.imageUrl, 31);
		return hash + (this.image == null ? 0 : this.image.hashCode());
	}

	@Override
	public String toString() {
		return HashUtils.buildPrefix(id, "TarotCard(id=", ", name=", name, ", opened=") + opened + ", imageUrl=" + imageUrl + ", image=" + this.image + ")";
	}
}
