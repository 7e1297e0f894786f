package app.api;

/** The backend's system endpoints; the build kept none of them, only the interface HitterDefinitions 21 creates. */
public interface SystemApi {
}
