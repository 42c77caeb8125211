package app.actions;

public final class LabelDelegateAction extends ActionBase {

  public final LabelProvider delegate;

  /**
   * The delegate is stored as given; a null one fails in refreshLabel.
   */
  public LabelDelegateAction(LabelProvider delegate1) {
    delegate = delegate1;
  }

  @Override public final void refreshLabel() {
    delegate.getLabelText();
  }
}
