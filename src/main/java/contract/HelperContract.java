package contract;

/** The type app.util.StringHelper's static helpers are declared under. */
public interface HelperContract {
}
