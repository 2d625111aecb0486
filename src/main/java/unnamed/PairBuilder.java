/*
 * Builder shared by two message types with the same two int fields: kind 0 builds and merges
 * FirstPart, and any other kind SecondPart. bitFlags records which values are set, with bit 1 for
 * firstValue and bit 2 for secondValue. Merging copies only the values a message marks present and
 * appends its unknown fields. Building copies both values but marks only the flagged ones as
 * present, and build throws UninitializedPartException when the result reports it is not
 * initialized.
 */
package unnamed;

public final class PairBuilder extends AbstractBuilder implements PairBuildable {
    public final byte kind;
    public int firstValue;
    public int secondValue;
    public int bitFlags;

    public PairBuilder(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public BuiltPair build() {
        switch (kind) {
            case 0:
                FirstPart kface = buildFirst();
                if (kface.isInitialized()) {
                    return kface;
                }
                throw new UninitializedPartException();
            default:
                SecondPart P = buildSecond();
                if (P.isInitialized()) {
                    return P;
                }
                throw new UninitializedPartException();
        }
    }

    @Override
    public Object clone() {
        switch (kind) {
            case 0:
                // The copy is made by building and merging back, so only flagged values reach the
                // new builder; unflagged ones stay 0 there.
                PairBuilder fl = new PairBuilder((byte) 0);
                fl.mergeFirst(buildFirst());
                return fl;
            default:
                PairBuilder nl = new PairBuilder((byte) 1);
                nl.mergeSecond(buildSecond());
                return nl;
        }
    }

    @Override
    public AbstractBuilder mergeFrom(CodedReader input, KeyedMap registry) {
        switch (kind) {
            case 0:
                FirstPart R = null;
                // If parsing fails, the partial message carried by the exception is merged in the
                // finally block before the exception propagates, so fields read before the error
                // stay in this builder.
                try {
                    try {
                        FirstPart.PARSER.getClass();
                        FirstPart R2 = new FirstPart(input);
                        mergeFirst(R2);
                        return this;
                    } catch (RuntimeFailureException e) {
                        R = (FirstPart) e.unfinishedMessage;
                        throw e;
                    }
                } finally {
                    if (R != null) {
                        mergeFirst(R);
                    }
                }
            default:
                SecondPart P = null;
                try {
                    try {
                        SecondPart.PARSER.getClass();
                        SecondPart P2 = new SecondPart(input);
                        mergeSecond(P2);
                        return this;
                    } catch (RuntimeFailureException e2) {
                        P = (SecondPart) e2.unfinishedMessage;
                        throw e2;
                    }
                } finally {
                    if (P != null) {
                        mergeSecond(P);
                    }
                }
        }
    }

    @Override
    public AbstractBuilder mergeFrom(MessageBase message) {
        switch (kind) {
            case 0:
                // The message must match the kind; a FirstPart given to a kind-1 builder throws
                // ClassCastException.
                mergeFirst((FirstPart) message);
                return this;
            default:
                mergeSecond((SecondPart) message);
                return this;
        }
    }

    public FirstPart buildFirst() {
        FirstPart R = new FirstPart(this);
        int fieldValue = bitFlags;
        int outValue = 0;
        // Presence follows bitFlags but values do not. With bitFlags 2 and firstValue 5 set
        // directly through the public field, the part gets firstValue 5, secondValue as stored,
        // and presence 2.
        if ((fieldValue & 1) == 1) {
            outValue = 0 | 1;
        }
        R.firstValue = this.firstValue;
        if ((fieldValue & 2) == 2) {
            outValue |= 2;
        }
        R.secondValue = this.secondValue;
        R.presence = outValue;
        return R;
    }

    public SecondPart buildSecond() {
        SecondPart P = new SecondPart(this);
        int fr = bitFlags;
        int outValue = 0;
        if ((fr & 1) == 1) {
            outValue = 0 | 1;
        }
        P.firstValue = this.firstValue;
        if ((fr & 2) == 2) {
            outValue |= 2;
        }
        P.secondValue = this.secondValue;
        P.presence = outValue;
        return P;
    }

    public void mergeFirst(FirstPart R) {
        // Merging the shared DEFAULT_INSTANCE is skipped by identity, so it never touches the
        // flags or unknown fields.
        if (R != FirstPart.DEFAULT_INSTANCE) {
            if ((R.presence & 1) == 1) {
                int fr = R.firstValue;
                bitFlags |= 1;
                firstValue = fr;
            }
            if ((R.presence & 2) == 2) {
                int sn = R.secondValue;
                bitFlags |= 2;
                secondValue = sn;
            }
            // Unknown fields build up across merges rather than being replaced.
            unknownFields = unknownFields.concat(R.unknownFields);
        }
    }

    public void mergeSecond(SecondPart P) {
        if (P != SecondPart.DEFAULT_INSTANCE) {
            if ((P.presence & 1) == 1) {
                int fr = P.firstValue;
                bitFlags |= 1;
                firstValue = fr;
            }
            if ((P.presence & 2) == 2) {
                int sn = P.secondValue;
                bitFlags |= 2;
                secondValue = sn;
            }
            unknownFields = unknownFields.concat(P.unknownFields);
        }
    }
}
