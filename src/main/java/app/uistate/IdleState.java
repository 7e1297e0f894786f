/*
 * Stateless LikeState with a shared INSTANCE. The public constructor still allows other instances.
 */
package app.uistate;

public final class IdleState extends LikeState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super();
    }
}
