package androidx.lifecycle;

/** A MutableLiveData under its obfuscated name. */
public class j0_2<T> extends MutableLiveData<T> {
    public j0_2(T value) {
        super(value);
    }

    public j0_2() {
        super();
    }

    /** postValue under its obfuscated name: safe from any thread. */
    public void e(T value) {
        postValue(value);
    }
}
