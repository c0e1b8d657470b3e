/*
 * Base class for BaseImpl; both of its constructors have empty bodies.
 */
package files;

public class BaseModel {
    public BaseModel() {
    }

    public BaseModel(int marker) {
    }
}
