/*
 * Field-free ProfileState for the loading case, shared via INSTANCE.
 */
package app.language;

public final class ProfileLoading extends ProfileState {
    public static final ProfileLoading INSTANCE = new ProfileLoading();
}
