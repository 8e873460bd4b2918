package com.bririzo.ui.reader;

import android.content.Context;
import android.graphics.PointF;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputMethodManager;

import com.bririzo.core.edit.KeyboardInputListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReaderKeyboardHelper {

    public static float keyboardShift;
    private ReaderView readerView;
    private CPDFPageView focusedPage = null;
    private PointF cursorPoint = new PointF();
    //Margin in pixels to enforce minimum gap between cursor point and keyboard
    private int keyboardMargin = 100;
    private static long lastCheckTime = 0;
    private boolean scrollEnabled = true;
    private int lastOffset = 0;
    private int lastHeight;
    private float pendingScroll;

    public static boolean allowKeyEvent() {
        return isThrottleElapsed();
    }

    public void showKeyboardDelayed(View decorView) {
        if (readerView != null && readerView instanceof CPDFReaderView) {
            KeyboardInputConnection inputConnection = (KeyboardInputConnection) readerView.getInputConnection();
            if (inputConnection != null) inputConnection.setActive(true);
            decorView.postDelayed(() -> showKeyboard(decorView), 300);
        }
    }

    public int getLastOffset() {
        return lastOffset;
    }

    /**
     * Returns the keyboard height passed to the last {@link #adjustForKeyboard(int, int)} call.
     *
     * @return the last keyboard height in pixels.
     */
    public int getLastHeight() {
        return lastHeight;
    }

    private static void hideKeyboard(View view) {
        Context context = view.getContext();
        if (context != null) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.clearFocus();

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private static void showKeyboard(View view) {
        Context context = view.getContext();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setCursorPoint(PointF cursorPoint) {
        this.cursorPoint = cursorPoint;
    }

    public void setFocusedPage(CPDFPageView focusedPage) {
        this.focusedPage = focusedPage;
    }

    private static boolean isThrottleElapsed() {
        if (System.currentTimeMillis() - lastCheckTime > 100) {
            lastCheckTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    public void setKeyboardMargin(int keyboardMargin) {
        this.keyboardMargin = keyboardMargin;
    }

    public void adjustForKeyboard(int height, int keyboardHeight) {
        if (readerView == null || !(readerView instanceof CPDFReaderView)) {
            return;
        }

        if (!scrollEnabled) {
            scrollEnabled = true;
            adjustForKeyboard(0, 100000);
            return;
        }

        final int[] location = new int[2];
        readerView.getLocationOnScreen(location);
        float input = 0;
        float cursorPointY = cursorPoint.y;
        if (focusedPage != null) {
            input = cursorPointY + focusedPage.getTop() + location[1];
            focusedPage.updateEditArea();
        } else if (height != 0) {
            return;
        }

        // How far the cursor (plus margin) reaches below the keyboard's top edge
        float overhang = input + keyboardMargin > keyboardHeight ? input - keyboardHeight + keyboardMargin : 0;

        if (height == 0) {
            if (pendingScroll != 0) {
                readerView.keyboardOffset -= pendingScroll;
                pendingScroll = 0;
                readerView.refreshLayout();
                readerView.scrollToOffset(0f, 1f);
                if (readerView.isVerticalMode()) readerView.alignVerticalPages();
            }
        } else {
            pendingScroll += height;
            readerView.keyboardOffset += height;
            readerView.refreshLayout();
            readerView.scrollToOffset(0f, overhang);
        }
        keyboardShift = overhang;
        lastOffset = height;
        lastHeight = keyboardHeight;
    }

    public void hideKeyboardAsync(View view) {
        if (view == null) return;
        view.post(() -> {
            hideKeyboard(view);
        });
    }

    public ReaderKeyboardHelper(ReaderView readerView) {
        this.readerView = readerView;
    }

    public static class KeyboardInputConnection extends BaseInputConnection {
        private boolean active = false;
        private boolean composing;
        private int composingLength;
        private int pendingDelete;
        private CharSequence composingText;
        private View hostView;
        private final KeyboardInputListener inputListener;
        private KeyboardType keyboardType = KeyboardType.KEYBOARD_OTHERS;
        private final String sogouIme = "com.sohu.inputmethod.sogou/.SogouIME";
        private final String sogouXiaomiIme = "com.sohu.inputmethod.sogou.xiaomi/.SogouIME";
        private final String honeyBoardIme = "com.samsung.android.honeyboard/.service.HoneyBoardService";
        private final String googleLatinIme = "com.google.android.inputmethod.latin";
        private final String swypeIme = "com.nuance.swype.dtc/com.nuance.swype.input.IME";
        private final String iflytekIme = "com.iflytek.inputmethod/.FlyIME";
        private final String latinIme = "com.android.inputmethod.latin/.LatinIME";
        private final String grammarlyIme = "com.grammarly.android.keyboard/.LatinIME";
        private final String fleksyIme = "com.syntellia.fleksy.keyboard/.Fleksy";
        private final String anySoftKeyboardIme = "com.menny.android.anysoftkeyboard/.SoftKeyboard";
        private final String touchPalIme = "com.cootek.smartinputv5/com.cootek.smartinput5.TouchPalIME";
        private final String nurIme = "com.nur.ime/com.sohu.inputmethod.sogou.NurIME";
        private final String weshineIme = "im.weshine.keyboard/.WeShineIMS";
        private final String duoduoIme = "com.qujianpan.duoduo/com.sohu.inputmethod.sogou.JianduoduoIME";
        private final String ziipinIme = "com.ziipin.softkeyboard.kazakh/com.ziipin.softkeyboard.SoftKeyboard";
        private final String cantoneseIme = "com.google.android.apps.inputmethod.cantonese/.CantoneseInputMethodService";
        private final String zhuyinIme = "com.google.android.apps.inputmethod.zhuyin/.ZhuyinInputMethodService";
        private final String huaweiOhosIme = "com.huawei.ohos.inputmethod/com.android.inputmethod.latin.LatinIME";
        private final String baiduIme = "com.baidu.input/.ImeService";
        private final String baiduHuaweiIme = "com.baidu.input_huawei/.ImeService";
        private final String linpusIme = "com.linpusime_tc.android.linpus_tckbd/.SoftKeyboard";
        private final String chroomaIme = "com.gamelounge.chroomakeyboard/org.smc.inputmethod.indic.LatinIME";
        private final String labanIme = "com.vng.inputmethod.labankey/.LatinIME";
        private int batchDepth = 0;
        private boolean textChanged = false;
        private boolean pendingBackspace = false;
        private int batchCount = 0;

        private void detectKeyboardType() {
            String defaultInputMethod = Settings.Secure.getString(hostView.getContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

            if (sogouIme.equals(defaultInputMethod) || sogouXiaomiIme.equals(defaultInputMethod)) {
                keyboardType = KeyboardType.KEYBOARD_SOGOU;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && (defaultInputMethod.contains("com.google.android.inputmethod.latin") || (defaultInputMethod.contains("zhuyin") && defaultInputMethod.contains("google")))) {
                keyboardType = KeyboardType.KEYBOARD_GOOGLE_IME;
            } else if (honeyBoardIme.equals(defaultInputMethod)) {
                keyboardType = KeyboardType.KEYBOARD_SAMSUNG_HONEY_BOARD;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("swype")) {
                keyboardType = KeyboardType.KEYBOARD_SWYPE;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("iflytek")) {
                keyboardType = KeyboardType.KEYBOARD_XUNFEI;
            } else if (latinIme.equals(defaultInputMethod)) {
                keyboardType = KeyboardType.KEYBOARD_ANDROIDLATIN;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("grammarly")) {
                keyboardType = KeyboardType.KEYBOARD_GRAMMARLY;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("fleksy")) {
                keyboardType = KeyboardType.KEYBOARD_FLEKSY;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("anysoftkeyboard")) {
                keyboardType = KeyboardType.KEYBOARD_ANYSOFT;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("TouchPal")) {
                keyboardType = KeyboardType.KEYBOARD_TOUCHPAL;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("NurIME")) {
                keyboardType = KeyboardType.KEYBOARD_NUR;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("weshine")) {
                keyboardType = KeyboardType.KEYBOARD_KK;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("duoduo")) {
                keyboardType = KeyboardType.KEYBOARD_JIANMEN;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("ziipin")) {
                keyboardType = KeyboardType.KEYBOARD_ZIIPIN;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("cantonese")) {
                keyboardType = KeyboardType.KEYBOARD_CANTONESE;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("huawei.ohos")) {
                keyboardType = KeyboardType.KEYBOARD_XIAOYI;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.equals(baiduIme)) {
                keyboardType = KeyboardType.KEYBOARD_BAIDU;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.equals(baiduHuaweiIme)) {
                keyboardType = KeyboardType.KEYBOARD_BAIDU_HUAWEI;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.equals(linpusIme)) {
                keyboardType = KeyboardType.KEYBOARD_BAIZI_FANZHONG;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("chrooma")) {
                keyboardType = KeyboardType.KEYBOARD_CHROOMA;
            } else if (!TextUtils.isEmpty(defaultInputMethod) && defaultInputMethod.contains("labankey")) {
                keyboardType = KeyboardType.KEYBOARD_LABAN;
            } else {
                keyboardType = KeyboardType.KEYBOARD_OTHERS;
            }
        }

        public void reset() {
            composing = false;
            composingLength = 0;
            composingText = "";
            pendingDelete = 0;
            detectKeyboardType();
            if (keyboardType == KeyboardType.KEYBOARD_LABAN) {
                composingLength = 0;
                batchDepth = 0;
                textChanged = false;
                pendingBackspace = false;
                batchCount = 0;
            }
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        private void syncDeletion(Object newText) {
            if (active && composing) {
                composing = false;
                int i = newText instanceof Integer ? (int) newText : newText instanceof CharSequence ? ((CharSequence) newText).length() : 0;
                if (composingLength > i) {
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                composingLength = 0;
            }
        }

        private boolean containsEmoji(CharSequence text) {
            Pattern pattern = Pattern.compile("[^\\u0000-\\uFFFF]");
            Matcher matcher = pattern.matcher(text);
            return matcher.find();
        }

        private void handleTextChange(Object newText) {
            if (active && !composing) {
                composing = true;
            }
            if (composing) {
                int newLength = 0;
                if (newText instanceof Integer) {
                    newLength = (int) newText;
                } else if (newText instanceof CharSequence) {
                    newLength = ((CharSequence) newText).length();
                }
                if (composingLength > newLength || (keyboardType == KeyboardType.KEYBOARD_LABAN && newLength == 0)) {
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    composingLength = newLength;
                    return;
                }
                if (newText instanceof CharSequence) {
                    switch (keyboardType) {
                        case KEYBOARD_SOGOU:
                        case KEYBOARD_SAMSUNG_HONEY_BOARD:
                            inputListener.onKeyboardTextInput((CharSequence) newText, composingText);
                            composingText = newText.toString();
                            break;
                        case KEYBOARD_GOOGLE_IME:
                            CharSequence text = (CharSequence) newText;
                            if (!TextUtils.isEmpty(text) && text.length() > 0 && text.length() > composingLength) {
                                CharSequence diff = text.subSequence(composingLength, text.length());
                                inputListener.onKeyboardTextInput(diff, "");
                            }
                            break;
                        case KEYBOARD_ANDROIDLATIN:
                        case KEYBOARD_ANYSOFT:
                        case KEYBOARD_TOUCHPAL:
                        case KEYBOARD_NUR:
                        case KEYBOARD_KK:
                        case KEYBOARD_JIANMEN:
                        case KEYBOARD_ZIIPIN:
                        case KEYBOARD_CANTONESE:
                        case KEYBOARD_BAIZI_FANZHONG:
                        case KEYBOARD_LABAN:
                            CharSequence text1 = (CharSequence) newText;
                            if (!TextUtils.isEmpty(text1) && text1.length() > 0) {
                                char lastChar = text1.charAt(text1.length() - 1);
                                if (!containsEmoji(lastChar + "") && !Character.isSurrogate(lastChar)) {
                                    inputListener.onKeyboardTextInput(lastChar + "", "");
                                }

                            }
                            break;
                        case KEYBOARD_SWYPE:
                        case KEYBOARD_XIAOYI:
                            if (pendingDelete > 0) {
                                CharSequence text2 = (CharSequence) newText;
                                if (!TextUtils.isEmpty(text2) && text2.length() > 0) {
                                    char lastChar = text2.charAt(text2.length() - 1);
                                    if (!containsEmoji(lastChar + "") && !Character.isSurrogate(lastChar)) {
                                        inputListener.onKeyboardTextInput(lastChar + "", "");
                                    }

                                }
                                break;
                            }
                            inputListener.onKeyboardTextInput((CharSequence) newText, composingText);
                            composingText = newText.toString();
                            break;
                    }
                }
                composingLength = newLength;
            }
        }

        public KeyboardInputConnection(View targetView, boolean fullEditor, KeyboardInputListener inputListener) {
            super(targetView, fullEditor);
            hostView = targetView;
            this.inputListener = inputListener;
            active = false;
        }

        @Override
        public boolean beginBatchEdit() {
            batchDepth++;
            batchCount++;
            return super.beginBatchEdit();
        }

        @Override
        public boolean commitCompletion(CompletionInfo text) {
            return super.commitCompletion(text);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            textChanged = true;
            switch (keyboardType) {
                case KEYBOARD_ANDROIDLATIN:
                    syncDeletion(text);
                    if (!containsEmoji(text)) {
                        if (pendingDelete >= 0 && pendingDelete < composingText.length()) {
                            inputListener.onKeyboardTextInput(text, composingText.subSequence(pendingDelete, composingText.length()));
                        } else {
                            inputListener.onKeyboardTextInput(text, composingText);
                        }
                        pendingDelete = 0;
                    }
                    composingText = "";
                    composingLength = 0;
                    break;
                case KEYBOARD_GRAMMARLY:
                    syncDeletion(text);
                    if (text.length() == 1) {
                        if (text.toString().equals(" ")) {
                            inputListener.onKeyboardTextInput(text, "");
                            composingText = "";
                        } else {
                            composingText = composingText + text.toString();
                            inputListener.onKeyboardTextInput(text, "");
                        }
                    } else {
                        inputListener.onKeyboardTextInput(text, composingText);
                        composingText = "";
                    }
                    break;
                case KEYBOARD_XUNFEI:
                    if (!containsEmoji(text)) {
                        inputListener.onKeyboardTextInput(text, "");
                    }
                    composing = false;
                    composingText = "";
                    composingLength = 0;
                    break;
                case KEYBOARD_BAIDU_HUAWEI:
                    if (TextUtils.isEmpty(text)) {
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    } else {
                        if (!containsEmoji(text)) {
                            inputListener.onKeyboardTextInput(text, "");
                        }
                        composingText = "";
                        composingLength = 0;
                    }
                    break;
                case KEYBOARD_SOGOU:
                    syncDeletion(0);
                    if (!containsEmoji(text)) {
                        inputListener.onKeyboardTextInput(text, "");
                    }
                    composingText = "";
                    composingLength = 0;
                    return super.commitText(text, newCursorPosition);
                case KEYBOARD_SAMSUNG_HONEY_BOARD:
                case KEYBOARD_SWYPE:
                    if (!containsEmoji(text)) {
                        inputListener.onKeyboardTextInput(text, composingText);
                    }
                    composing = false;
                    composingText = "";
                    composingLength = 0;
                    break;
                default:
                    syncDeletion(text);
                    if (!containsEmoji(text)) {
                        inputListener.onKeyboardTextInput(text, composingText);
                    }
                    composingText = "";
                    composingLength = 0;
                    break;
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            textChanged = false;
            switch (keyboardType) {
                case KEYBOARD_GOOGLE_IME:
                case KEYBOARD_BAIZI_FANZHONG:
                    for (int i = 0; i < beforeLength; i++) {
                        inputListener.onKeyboardDelete();
                    }
                    return true;
                case KEYBOARD_BAIDU:
                    for (int i = 0; i < beforeLength; i++) {
                        inputListener.onKeyboardDelete();
                    }
                    return true;
                case KEYBOARD_LABAN:
                    pendingBackspace = true;
                    return true;
                default:
                    if (beforeLength == 1 && afterLength == 0) {
                        if (keyboardType == KeyboardType.KEYBOARD_ANDROIDLATIN) {
                            pendingDelete = -1;
                            super.deleteSurroundingText(beforeLength, afterLength);
                        }
                        if (keyboardType == KeyboardType.KEYBOARD_GRAMMARLY) {
                            if (composingText.length() > 0) {
                                composingText = composingText.subSequence(0, composingText.length() - 1);
                            }
                        }
                        return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    } else {
                        return super.deleteSurroundingText(beforeLength, afterLength);
                    }
            }
        }

        @Override
        public boolean endBatchEdit() {
            if (keyboardType == KeyboardType.KEYBOARD_LABAN) {
                if (batchCount == 1 && !textChanged) {
                    if (pendingBackspace) {
                        inputListener.onKeyboardDelete();
                    }
                    batchCount = 0;
                    batchDepth = 0;
                    pendingBackspace = false;
                } else {
                    if ((textChanged && !pendingBackspace) || batchDepth != 1) {
                    } else {
                        inputListener.onKeyboardDelete();
                        pendingBackspace = false;
                    }
                    batchDepth--;
                    if (batchDepth == 0) {
                        textChanged = false;
                        batchCount = 0;
                    }
                }
            }
            return super.endBatchEdit();
        }

        @Override
        public boolean finishComposingText() {
            textChanged = true;
            switch (keyboardType) {
                case KEYBOARD_GOOGLE_IME:
                case KEYBOARD_CANTONESE:
                case KEYBOARD_BAIZI_FANZHONG:
                case KEYBOARD_LABAN:
                    syncDeletion(composingLength);
                    composingText = "";
                    pendingDelete = 0;
                    return super.finishComposingText();
                case KEYBOARD_SOGOU:
                case KEYBOARD_SAMSUNG_HONEY_BOARD:
                    if (!containsEmoji(composingText) && composingText.length() != 0) {
                        inputListener.onKeyboardTextInput(composingText, composingText);
                    }
                    composing = false;
                    composingText = "";
                    composingLength = 0;
                    pendingDelete = 0;
                    break;
                case KEYBOARD_XUNFEI:
                    if (!containsEmoji(composingText) && composingText.length() != 0) {
                        inputListener.onKeyboardTextInput(composingText, "");
                    }
                    composing = false;
                    composingText = "";
                    composingLength = 0;
                    pendingDelete = 0;
                    break;
                default:
                    syncDeletion(composingLength);
                    pendingDelete = 0;
                    return super.finishComposingText();
            }
            return super.finishComposingText();
        }

        @Override
        public CharSequence getTextAfterCursor(int length, int flags) {
            return super.getTextAfterCursor(length, flags);
        }

        @Override
        public CharSequence getTextBeforeCursor(int length, int flags) {
            if (batchDepth > 0) {
                pendingBackspace = true;
            }
            return super.getTextBeforeCursor(length, flags);
        }

        @Override
        public boolean performEditorAction(int actionCode) {
            return super.performEditorAction(actionCode);
        }

        @Override
        public boolean performSpellCheck() {
            return super.performSpellCheck();
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            textChanged = true;
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (!allowKeyEvent()) return true;
            }
            if (keyboardType == KeyboardType.KEYBOARD_GRAMMARLY) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    composingText = "";
                }
            } else if (keyboardType == KeyboardType.KEYBOARD_LABAN) {
                if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        String text = (event.getKeyCode() - KeyEvent.KEYCODE_0) + "";
                        inputListener.onKeyboardTextInput(text, "");
                    }
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setComposingRegion(int start, int end) {
            if (start == 0 && end == 0) {
                pendingBackspace = true;
            }
            textChanged = true;
            switch (keyboardType) {
                case KEYBOARD_SOGOU:
                case KEYBOARD_SAMSUNG_HONEY_BOARD:
                    handleTextChange(end - start);
                    break;
                case KEYBOARD_SWYPE:
                case KEYBOARD_XIAOYI:
                    composing = true;
                    composingLength = end - start;
                    pendingDelete = composingLength;
                    break;
                case KEYBOARD_ANDROIDLATIN:
                    composing = true;
                    if (pendingDelete < 0) {
                        composingLength = end - start;
                        pendingDelete = 0;
                    } else {
                        composingLength = end - start;
                        pendingDelete = composingLength;
                    }
                    break;
                case KEYBOARD_FLEKSY:
                case KEYBOARD_CHROOMA:
                    composingText = "";
                    break;
                case KEYBOARD_GRAMMARLY:
                    break;
                default:
                    handleTextChange(end);
                    break;
            }
            return super.setComposingRegion(start, end);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            textChanged = true;
            switch (keyboardType) {
                case KEYBOARD_FLEKSY:
                case KEYBOARD_CHROOMA:
                    inputListener.onKeyboardTextInput(text, composingText);
                    composingText = text;
                    break;
                default:
                    if (keyboardType == KeyboardType.KEYBOARD_LABAN) {
                        pendingBackspace = false;
                    }
                    handleTextChange(text);
                    composingText = text;
                    composingLength = text.length();
                    inputListener.onKeyboardComposingText(text);
                    break;
            }
            return false;
        }
    }

    public enum KeyboardType {
        KEYBOARD_SOGOU,
        KEYBOARD_GOOGLE_IME,
        KEYBOARD_SAMSUNG_HONEY_BOARD,
        KEYBOARD_SWYPE,
        KEYBOARD_XUNFEI,
        KEYBOARD_ANDROIDLATIN,
        KEYBOARD_GRAMMARLY,
        KEYBOARD_FLEKSY,
        KEYBOARD_ANYSOFT,
        KEYBOARD_TOUCHPAL,
        KEYBOARD_NUR,
        KEYBOARD_KK,
        KEYBOARD_JIANMEN,
        KEYBOARD_ZIIPIN,
        KEYBOARD_CANTONESE,
        KEYBOARD_XIAOYI,
        KEYBOARD_BAIDU,
        KEYBOARD_BAIDU_HUAWEI,
        KEYBOARD_BAIZI_FANZHONG,
        KEYBOARD_CHROOMA,
        KEYBOARD_LABAN,
        KEYBOARD_OTHERS
    }

}
