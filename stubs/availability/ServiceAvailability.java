// Stand-in for Play services' GoogleApiAvailabilityLight (Play services is not served): the one
// shared instance; on this build Play services is never available.
package availability;

public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    private ServiceAvailability() {
    }
}
