package renrora.co.il;

/**
 * An empty class that data binding generates for a module; nothing refers to it.
 */
public class DataBindingTriggerClass {}
