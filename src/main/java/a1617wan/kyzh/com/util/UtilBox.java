package a1617wan.kyzh.com.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Input rules and helpers shared by the SDK's screens.
 */
public class UtilBox {
    /** Mainland mobile numbers: 11 digits starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Passwords and account names: 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /**
     * A shape check only: one @, a dot in the domain, and a final part of two or more letters.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** What the account fields accept: letters, digits and the characters of an e-mail address. */
    private static final Pattern NOT_ALLOWED = Pattern.compile("[^A-Za-z0-9@._-]");

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes. %032x pads them back, so the result is always
            // 32 lower-case hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps spaces out of the field as they are typed. */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the input as typed. A pasted "a b" is stored as "ab".
                return source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
            }
        }});
    }

    /** Drops any character the account fields do not accept, such as Chinese text, as it is typed. */
    public static void StringWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String allowed = NOT_ALLOWED.matcher(s).replaceAll("");
                // s.replace calls this watcher again. The second pass finds nothing to drop and
                // changes nothing, which ends the recursion.
                if (!allowed.contentEquals(s)) {
                    s.replace(0, s.length(), allowed);
                }
            }
        });
    }

    /**
     * A null argument gives false rather than throwing, as in the other checks.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** As isPassword, telling the user the rule when the password breaks it. */
    public static boolean isPassword(Context context, String password) {
        if (isPassword(password)) {
            return true;
        }
        ToastUtil.showShort(context, "请输入6-16位字母或数字密码");
        return false;
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
