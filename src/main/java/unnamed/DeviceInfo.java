/*
 * Immutable value object describing a device by nine fields. equals, hashCode and toString each
 * cover all nine fields, so instances with the same values compare equal and hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceData {

    public final int architecture;

    public final String model;

    public final int cores;

    public final long ram;

    public final long diskSpace;

    public final boolean simulator;

    public final int state;

    public final String manufacturer;

    public final String modelClass;

    public DeviceInfo(int architecture, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.architecture = architecture;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceData) {
            DeviceInfo other = (DeviceInfo) (DeviceData) obj;
            // model, manufacturer and modelClass are dereferenced here and in hashCode, so both
            // methods need them non-null.
            if (this.architecture == other.architecture && this.model.equals(other.model) && this.cores == other.cores && this.ram == other.ram && this.diskSpace == other.diskSpace && this.simulator == other.simulator && this.state == other.state && this.manufacturer.equals(other.manufacturer) && this.modelClass.equals(other.modelClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int arch = this.architecture;
        int modelHash = this.model.hashCode();
        int coreCount = this.cores;
        long ramSize = this.ram;
        long diskSize = this.diskSpace;
        // Folds each field in turn as (h ^ field) * 1000003, starting from arch ^ 1000003 and
        // XORing modelClass last. Longs are reduced to an int by XORing their high and low halves:
        // a ram of 2^32 folds to 1. The boolean contributes 1231 when true and 1237 when false.
        return this.modelClass.hashCode() ^ ((((((((((((((((arch ^ 1000003) * 1000003) ^ modelHash) * 1000003) ^ coreCount) * 1000003) ^ ((int) (ramSize ^ (ramSize >>> 32)))) * 1000003) ^ ((int) (diskSize ^ (diskSize >>> 32)))) * 1000003) ^ (true != this.simulator ? 1237 : 1231)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "Device{arch=" + this.architecture + ", model=" + this.model + ", cores=" + this.cores + ", ram=" + this.ram + ", diskSpace=" + this.diskSpace + ", simulator=" + this.simulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }
}
