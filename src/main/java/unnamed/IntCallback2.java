package unnamed;

public interface IntCallback2{

    void onValueChanged(int value);

}
