/*
 * A BaseModel whose two constructors both call BaseModel's int constructor with 0.
 */
package files;

public class BaseImpl extends BaseModel {
    public BaseImpl() {
        super(0);
    }

    public BaseImpl(int marker) {
        super(0);
    }
}
