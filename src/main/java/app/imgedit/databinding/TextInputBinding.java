/*
 * Holds a text input layout's EditText and an ImageView as public final fields. The constructor
 * assigns them once, inputText then colorButton, after the ViewDataBinding superclass constructor.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final EditText inputText;

  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView colorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.colorButton = colorButton;
  }
}
