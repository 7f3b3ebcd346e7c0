package training.mode;

/** Written for the race's unused switch maps (ModeSwitchMap, StateSwitchMap): only the constant they name. */
public enum TrainingMode {
    ONE
}
