/*
 * Immutable value holding a dataset id, a bridge URL and an access key, compared and hashed over
 * all three fields.
 */
package unnamed;

public final class CloudBridgeCredentials {
  public final String datasetId;
  public final String cloudBridgeUrl;
  public final String accessKey;

  public CloudBridgeCredentials(String datasetId, String cloudBridgeUrl, String accessKey) {
    this.datasetId = datasetId;
    this.cloudBridgeUrl = cloudBridgeUrl;
    this.accessKey = accessKey;
  }

  /**
   * This object's three fields must be non-null, because equals is called on each of them; a null
   * field in the other object just makes the two compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CloudBridgeCredentials)) {
      return false;
    }
    CloudBridgeCredentials that = (CloudBridgeCredentials) o;
    return datasetId.equals(that.datasetId)
        && cloudBridgeUrl.equals(that.cloudBridgeUrl)
        && accessKey.equals(that.accessKey);
  }

  /**
   * Combines the fields as 31*(31*d + u) + k, that is 961*d + 31*u + k in int arithmetic that
   * wraps on overflow, so objects equal under equals get the same hash.
   */
  @Override
  public int hashCode() {
    int result = datasetId.hashCode();
    result = 31 * result + cloudBridgeUrl.hashCode();
    result = 31 * result + accessKey.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CloudBridgeCredentials(datasetID="
        + datasetId
        + ", cloudBridgeURL="
        + cloudBridgeUrl
        + ", accessKey="
        + accessKey
        + ')';
  }
}
