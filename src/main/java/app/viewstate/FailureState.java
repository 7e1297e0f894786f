package app.viewstate;

import kz.brivarix.hitter_domain.HitterException;

/**
 * Failure state of a view.
 *
 * This class has one property: [value], which represents the reason for the failure.
 */
public final class FailureState extends ViewState {
  /** The reason for the failure. */
  public final Object value;

  /**
   * Held as Object, though only a HitterException is accepted; null is not checked.
   */
  public FailureState(HitterException value) {
    this.value = value;
  }

}
