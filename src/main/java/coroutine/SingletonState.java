package coroutine;

import sheet.ContextMenuSheet;

/**
 * Three distinct shared ContextMenuSheet instances named Idle, Loading and Error.
 */
public final class SingletonState extends ContextMenuSheet {
    public static final SingletonState Idle = new SingletonState();
    public static final SingletonState Loading = new SingletonState();
    public static final SingletonState Error = new SingletonState();
}
