/*
 * Each query takes the same id; how the four states relate is left to implementations.
 */
package app.api;

/** The app's feature switches, looked up by id. */
public interface FeatureSwitch {
    boolean isSwitchOn(int id);

    boolean isSwitchOff(int id);

    boolean isSwitchForced(int id);

    boolean isSwitchLocked(int id);
}
