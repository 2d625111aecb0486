/*
 * Sits between an image producer and the consumer b, and uses the kind chosen by the constructor
 * to treat each result. Kind 0 handles decoded image references: an intermediate result may be
 * replaced by a cached one that is as good, and a final result may be written to the cache before
 * it is forwarded. Kind 1 handles encoded images: a qualifying final result is stored through the
 * cache, and the cached copy is forwarded in its place. Both paths sit inside a trace section and
 * close every reference they open.
 */
package unnamed;

public final class ImageProcessingCollector extends zt1 {
    public final byte kind;
    /**
     * processor and input swap roles by kind: kind 0 holds an f90 key and an i90 producer, and
     * kind 1 holds a gw2 cache and a yd7 key. The casts in f depend on this pairing.
     */
    public final Object processor;
    public final Object input;
    /**
     * When false, the cache's h is never called and the incoming result is forwarded itself.
     */
    public final boolean useFallback;

    public ImageProcessingCollector(i90 producer, d40 consumer, f90 key, boolean useFallback) {
        super(consumer);
        this.kind = 0;
        this.input = producer;
        this.processor = key;
        this.useFallback = useFallback;
    }

    public ImageProcessingCollector(d40 consumer, gw2 cache, yd7 key, boolean useFallback) {
        super(consumer);
        this.kind = 1;
        this.processor = cache;
        this.input = key;
        this.useFallback = useFallback;
    }

    /**
     * i is a bit set of status flags. Bit 1 marks the last result. In kind 0, bit 8 forwards the
     * result untouched. In kind 1, both bit 2 and bit 8 must be clear before any caching happens.
     */
    @Override
    public final void f(int i, Object obj) {
        byte kind = this.kind;
        boolean isLast = true;
        switch (kind) {
            case 0:
                o21 closeableReference = (o21) obj;
                f90 cacheKey = (f90) this.processor;
                zz4 cache = (zz4) ((i90) this.input).c;
                MatrixTransformation.traceSection();
                try {
                    if ((i & 1) != 1) {
                        isLast = false;
                    }
                    // A null intermediate result is dropped, and only a null final result reaches
                    // the consumer.
                    if (closeableReference == null) {
                        if (isLast) {
                            this.b.e(i, null);
                        }
                    } else {
                        closeableReference.x();
                        if ((i & 8) == 8) {
                            this.b.e(i, closeableReference);
                        } else {
                            if (!isLast) {
                                // Only intermediate results check the cache. For example, a cached
                                // a of 5 against a new a of 3 sends the cached image and returns.
                                // The finally block closes the looked-up reference in either case.
                                o21 closeableReference2 = cache.c(cacheKey);
                                if (closeableReference2 != null) {
                                    try {
                                        mf6 R = ((l21) closeableReference.x()).R();
                                        mf6 R2 = ((l21) closeableReference2.x()).R();
                                        // Keep the cached image when it is at least as good as the new one.
                                        if (((ws3) R2).c || ((ws3) R2).a >= ((ws3) R).a) {
                                            this.b.e(i, closeableReference2);
                                            return;
                                        }
                                    } finally {
                                        closeableReference2.close();
                                    }
                                }
                            }
                            o21 closeableReference2;
                            if (this.useFallback) {
                                // h stores the new reference and returns a reference that is
                                // forwarded instead of the original.
                                closeableReference2 = cache.h(cacheKey, closeableReference);
                            } else {
                                closeableReference2 = null;
                            }
                            try {
                                if (isLast) {
                                    // Progress is reported as complete only for the final result.
                                    this.b.g(1.0f);
                                }
                                d40 consumer = this.b;
                                if (closeableReference2 != null) {
                                    closeableReference = closeableReference2;
                                }
                                consumer.e(i, closeableReference);
                            } finally {
                                // This runs whether or not a cache reference was obtained,
                                // including when it is null.
                                o21.t(closeableReference2);
                            }
                        }
                    }
                    return;
                } finally {
                    // traceSection runs both before and after the work, and the finally block
                    // keeps the pair matched on early returns and exceptions.
                    MatrixTransformation.traceSection();
                }
            default:
                k92 encodedImage2 = (k92) obj;
                try {
                    MatrixTransformation.traceSection();
                    if ((i & 1) == 1 && encodedImage2 != null && (i & 10) == 0) {
                        encodedImage2.C();
                        if (encodedImage2.b != sq3.c) {
                            o21 closeableReference3 = o21.s(encodedImage2.a);
                            if (closeableReference3 != null) {
                                o21 closeableReference4 = null;
                                if (this.useFallback) {
                                    try {
                                        closeableReference4 = ((gw2) this.processor).h((yd7) this.input, closeableReference3);
                                    } catch (Throwable th) {
                                        closeableReference3.close();
                                        throw th;
                                    }
                                }
                                closeableReference3.close();
                                if (closeableReference4 != null) {
                                    k92 encodedImage;
                                    try {
                                        // The new k92 wraps the cache's reference and takes n from
                                        // the original image. The cache reference is closed right
                                        // after, whether or not construction succeeds.
                                        encodedImage = new k92(closeableReference4);
                                        encodedImage.n(encodedImage2);
                                    } finally {
                                        closeableReference4.close();
                                    }
                                    try {
                                        // The consumer gets full progress and the cached copy,
                                        // which is then closed in the finally block.
                                        this.b.g(1.0f);
                                        this.b.e(i, encodedImage);
                                    } finally {
                                        encodedImage.close();
                                    }
                                    return;
                                }
                            }
                            // With no cache copy, or when the reference cannot be obtained, the
                            // original encoded image is forwarded.
                            this.b.e(i, encodedImage2);
                            return;
                        }
                    }
                    this.b.e(i, encodedImage2);
                    return;
                } finally {
                    MatrixTransformation.traceSection();
                }
        }
    }
}
