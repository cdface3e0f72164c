package unnamed;

/**
 * A command a view model hands to its layout. Built from a VoidAction it runs on execute(); built
 * from a ValueCallback it receives the value passed to execute(T), such as a checked id or a focus
 * state. The call that does not match the way the command was built does nothing.
 */
public class BindingCommand<T> {
    private VoidAction execute;
    private ValueCallback<T> consumer;

    public BindingCommand(VoidAction execute) {
        this.execute = execute;
    }

    public BindingCommand(ValueCallback<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action, if the command was built with one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Passes the value to the callback, if the command was built with one.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
