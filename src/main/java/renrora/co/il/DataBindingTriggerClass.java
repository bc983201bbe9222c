package renrora.co.il;

/**
 * Declares no fields or methods, and nothing in these files refers to it.
 */
public class DataBindingTriggerClass {}
