/*
 * Binds the IClientPrefers keys to one private SharedPreferences file through AndroidAnnotations'
 * helper classes. Reads go through the outer accessors, each returning a field object for one key
 * with its default. Writes go through edit, whose editor accessors return the editor again so
 * several keys can be set in one chain. Both sides spell out the same key strings, so a key
 * renamed on one side alone would read and write different entries.
 */
package com.pelrezo.pelrezo.prefers;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class IClientPrefers_ extends SharedPreferencesHelper {

  public IClientPrefers_(Context context) {
    // The file is named after the context's class, for example "MainActivity_IClientPrefers" for
    // the activity in the example below, so values written through one context class are only
    // found again through a context of that same class.
    super(context.getSharedPreferences(getLocalClassName(context)+"_IClientPrefers", Context.MODE_PRIVATE));
  }


  /**
   * Each call makes a new editor over the same preferences, and its changes are held by the
   * underlying SharedPreferences.Editor until apply is called on that editor.
   */
  public IClientPrefers_.IClientPrefersEditor_ edit() {
    return new IClientPrefers_.IClientPrefersEditor_(getSharedPreferences());
  }

  /**
   * Example: package "com.pelrezo.pelrezo" with class "com.pelrezo.pelrezo.MainActivity" gives
   * "MainActivity". Class "com.pelrezo.laixinx.Foo" keeps its full name because the character after
   * the prefix is not a dot.
   */
  private static String getLocalClassName(Context context) {
    String packageName = context.getPackageName();
    String className = context.getClass().getName();
    int packageLen = packageName.length();

    // strip the package prefix from the class name
    if (className.startsWith(packageName) && className.length() > packageLen && className.charAt(packageLen) == '.') {
      return className.substring(packageLen + 1);
    }
    return className;
  }

  /**
   * Boolean keys read false and string keys read the empty string while nothing has been stored
   * under them.
   */
  public BooleanPrefField isAutoLogin() {
    return booleanField("isAutoLogin", false);
  }

  public StringPrefField loginAccount() {
    return stringField("loginAccount", "");
  }

  public StringPrefField loginPassword() {
    return stringField("loginPassword", "");
  }

  public StringPrefField loginCode() {
    return stringField("loginCode", "");
  }

  public StringPrefField loginOpenId() {
    return stringField("loginOpenId", "");
  }

  public StringPrefField userId() {
    return stringField("userId", "");
  }

  public StringPrefField setting() {
    return stringField("setting", "");
  }

  public StringPrefField token() {
    return stringField("token", "");
  }

  public StringPrefField rongyunToken() {
    return stringField("rongyunToken", "");
  }

  public BooleanPrefField isAgree() {
    return booleanField("isAgree", false);
  }

  public BooleanPrefField isRealPeople() {
    return booleanField("isRealPeople", false);
  }

  public BooleanPrefField isWhiteFemale() {
    return booleanField("isWhiteFemale", false);
  }

  /**
   * Reads -1 until a sex value has been stored, so an unset value can be told apart from any
   * stored non-negative one.
   */
  public IntPrefField sex() {
    return intField("sex", -1);
  }

  /**
   * Chained setters for the same keys; each accessor returns a field whose put hands back this
   * editor, and its key strings must match the reader's.
   */
  public static final class IClientPrefersEditor_ extends EditorHelper<IClientPrefers_.IClientPrefersEditor_> {

    /**
     * Package-private so editors are only obtained through edit.
     */
    IClientPrefersEditor_(SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }

    public BooleanPrefEditorField<IClientPrefers_.IClientPrefersEditor_> isAutoLogin() {
      return booleanField("isAutoLogin");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> loginAccount() {
      return stringField("loginAccount");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> loginPassword() {
      return stringField("loginPassword");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> loginCode() {
      return stringField("loginCode");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> loginOpenId() {
      return stringField("loginOpenId");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> userId() {
      return stringField("userId");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> setting() {
      return stringField("setting");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> token() {
      return stringField("token");
    }

    public StringPrefEditorField<IClientPrefers_.IClientPrefersEditor_> rongyunToken() {
      return stringField("rongyunToken");
    }

    public BooleanPrefEditorField<IClientPrefers_.IClientPrefersEditor_> isAgree() {
      return booleanField("isAgree");
    }

    public BooleanPrefEditorField<IClientPrefers_.IClientPrefersEditor_> isRealPeople() {
      return booleanField("isRealPeople");
    }

    public BooleanPrefEditorField<IClientPrefers_.IClientPrefersEditor_> isWhiteFemale() {
      return booleanField("isWhiteFemale");
    }

    public IntPrefEditorField<IClientPrefers_.IClientPrefersEditor_> sex() {
      return intField("sex");
    }

  }

}
