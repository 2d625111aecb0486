/*
 * Gates the results of p by a level that can only rise. The superclass check h.e runs first. Then,
 * for qualifying images whose b is rr1.a and that pass config.b, the call succeeds only if
 * config.e is above the last accepted level stored in i, and i is then raised to config.e. k and l
 * report config.f and config.e.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RangeMatcher extends kq1 {
    public final sa6 config;
    public final v50 owner;
    public final yp3 state;

    public RangeMatcher(lq1 base, d40 consumer, v50 owner, sa6 config,
                        yp3 state) {
        super(base, consumer, owner);
        this.owner = owner;
        this.config = config;
        this.state = state;
        // Starting at 0 means config.e must be at least 1 before any image passes the level check.
        i = 0;
    }

    @Override
    public final int k(k92 image) {
        return this.config.f;
    }

    @Override
    public final ws3 l() {
        vr3 request = owner.a;
        int e = config.e;
        Object object = state.b;
        // A negative config.e is reported with b false, zero or above with b true; c is always
        // false.
        boolean hasScan = e >= 0;
        ws3 result = new ws3();
        result.a = e;
        result.b = hasScan;
        result.c = false;
        return result;
    }

    @Override
    public final synchronized boolean p(k92 image, int flags) {
        if (image == null) {
            return false;
        }

        // h.e runs for every non-null image before the gate, so its effects happen even when the
        // gate then returns false.
        boolean f = h.e(image, flags);
        // The gate applies when bit 1 is clear or bit 8 is set, and bit 4 is clear. Flags 0 or 9
        // are checked, while 1, 4 or 12 return f directly.
        if (((flags & 1) != 1 || (flags & 8) == 8) && (flags & 4) != 4 && k92.A(image)) {
            image.C();
            if (image.b == rr1.a) {
                if (!config.b(image)) {
                    return false;
                }

                int size = config.e;
                int e = this.i;
                // Example: with i at 3, a config.e of 3 is rejected here, and a config.e of 5
                // passes and leaves i at 5.
                if (size <= e) {
                    return false;
                }

                yp3 state = this.state;
                vr3 request = this.owner.a;
                Object object = state.b;
                List scans = Collections.EMPTY_LIST;
                int next;

                // Find the first listed value above the last accepted one
                if (scans != null && !scans.isEmpty()) {
                    int index = 0;
                    while (true) {
                        if (index >= scans.size()) {
                            next = Integer.MAX_VALUE;
                            break;
                        }
                        if (((Integer) scans.get(index)).intValue() > e) {
                            next = (Integer) scans.get(index);
                            break;
                        }
                        index++;
                    }
                } else {
                    next = e + 1;
                }

                if (size < next && !config.g) {
                    return false;
                }

                this.i = size;
            }
        }

        return f;
    }
}
