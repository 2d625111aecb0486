/*
 * Value wrapper around one NatalChartData; equals, hashCode and toString all defer to that data,
 * so two inputs match exactly when their data is equal.
 */
package unnamed;

public final class WebViewInput extends NatalChartSource {
    public final NatalChartData data;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebViewInput) {
                // Neither equals nor hashCode checks for null, and the constructor accepts null. A
                // null data field therefore makes both throw NullPointerException.
                if (this.data.equals(((WebViewInput) other).data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "WebViewInput(data=" + this.data + ")";
    }

    public WebViewInput(NatalChartData data) {
        this.data = data;
    }
}
