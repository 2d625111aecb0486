/*
 * Registers two boolean measurement flags against the measurement content URI when the class
 * loads, and exposes the one that defaults to false as gbraidCampaignFlag.
 */
package unnamed;

import android.net.Uri;

public final class GbraidCampaignFlags {
    public static final Flag gbraidCampaignFlag;

    static {
        Uri uri = MeasurementUri.getContentUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        flagFactory.booleanFlag("measurement.gbraid_campaign.gbraid.client", true);
        gbraidCampaignFlag = flagFactory.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }

    public GbraidCampaignFlags() {
    }
}
