/*
 * Action whose label refresh calls its LabelProvider's getLabelText without keeping the returned
 * text.
 */
package app.actions;

public final class LabelDelegateAction extends ActionBase {

  public final LabelProvider delegate;

  public LabelDelegateAction(LabelProvider delegate) {
    this.delegate = delegate;
  }

  @Override public final void refreshLabel() {
    delegate.getLabelText();
  }
}
