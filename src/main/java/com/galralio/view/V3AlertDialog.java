/*
 * A custom dialog with a title, a question, a message, up to four checkboxes and up to two
 * buttons, each part shown only when its text is set. Callers configure it through chained setters
 * that store texts and listeners. onCreate sets the layout and looks up the views, and onStart
 * copies the stored values into them on every show. The title, question, message and button
 * setters also update the views directly once those exist, while the checkbox setters only take
 * effect at the next onStart. The dialog itself listens to clicks on the buttons and checkboxes
 * and forwards each one to the listener stored for that view, dismissing after a button click
 * unless auto-dismiss is turned off.
 */
package com.galralio.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galralio.R;

public class V3AlertDialog extends Dialog implements View.OnClickListener {
    /**
     * Stored texts; null hides the matching view. They are kept so onStart can apply values that
     * were set before the views existed.
     */
    private CharSequence title;
    private CharSequence question;
    private CharSequence message;
    private CharSequence negativeButtonText;
    /**
     * Called from onClick with the clicked view; while it is null, a click on the button neither
     * calls anything nor dismisses.
     */
    private View.OnClickListener negativeButtonListener;
    private CharSequence positiveButtonText;
    private View.OnClickListener positiveButtonListener;
    private AlertDialog.Builder alerDialogBuilder;
    private AlertDialog alerDialog;
    private LayoutInflater layoutInflater;
    private TextView tvTitle;
    private TextView tvQuestion;
    private TextView tvMessage;
    private TextView tvNegativeButton;
    private TextView tvPositiveButton;
    /**
     * Listeners for the checkboxes; they are only notified and never dismiss the dialog.
     */
    private View.OnClickListener checkbox1OnClickListener;
    private View.OnClickListener checkbox2OnClickListener;
    private View.OnClickListener checkbox3OnClickListener;
    private View.OnClickListener checkbox4OnClickListener;
    private CharSequence checkbox1Text;
    private CharSequence checkbox2Text;
    private CharSequence checkbox3Text;
    private CharSequence checkbox4Text;

    private View vHorizontalSeparator;
    private View vVerticalSeparator;
    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private CheckBox cb4;
    /**
     * When true, the dialog dismisses itself after a button listener has run.
     */
    private boolean autoDismiss = true;
    private Context context;


    /**
     * The context is kept so the int overloads of the setters can resolve string resource ids.
     */
    public V3AlertDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.v3_alertdialog_tos_pp);

        Window window = getWindow();
        // A transparent window background leaves only the layout's own background visible; the
        // window spans the full width and wraps its content in height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // These fields stay null until this point, and the setters test them for null to tell
        // whether the dialog has been created yet.
        tvTitle = findViewById(R.id.tvTitle);
        tvQuestion = findViewById(R.id.tvQuestion);
        tvMessage = findViewById(R.id.tvMessage);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        cb4 = findViewById(R.id.cb4);

        tvMessage = findViewById(R.id.tvMessage);

        vHorizontalSeparator = findViewById(R.id.vHorizontalSeparator);
        vVerticalSeparator = findViewById(R.id.vVerticalSeparator);
        tvNegativeButton = findViewById(R.id.tvNegativeButton);
        tvPositiveButton = findViewById(R.id.tvPositiveButton);

    }

    @Override
    protected void onStart() {
        // Runs on each show, so values changed while the dialog was hidden appear the next time it
        // is shown.
        super.onStart();
        // title
        if (title == null) {
            // INVISIBLE keeps the title's space in the layout, while question and message use GONE
            // and collapse.
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        // question
        if (question == null) {
            tvQuestion.setVisibility(View.GONE);
        } else {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(question);
        }

        // message
        if (message == null) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }

        // buttons
        if ((negativeButtonText == null) && (positiveButtonText == null)) {
            setCancelable(true);
            // The horizontal separator keeps its space when hidden; the vertical one between the
            // buttons collapses.
            vHorizontalSeparator.setVisibility(View.INVISIBLE);
            vVerticalSeparator.setVisibility(View.GONE);
            tvNegativeButton.setVisibility(View.GONE);
            tvPositiveButton.setVisibility(View.GONE);
        } else {
            setCancelable(false);
            vHorizontalSeparator.setVisibility(View.VISIBLE);
            vVerticalSeparator.setVisibility(View.VISIBLE);
            if (negativeButtonText != null) {
                tvNegativeButton.setVisibility(View.VISIBLE);
                tvNegativeButton.setText(negativeButtonText);
                tvNegativeButton.setOnClickListener(this);
            }
            if (positiveButtonText != null) {
                tvPositiveButton.setVisibility(View.VISIBLE);
                tvPositiveButton.setText(positiveButtonText);
                tvPositiveButton.setOnClickListener(this);
            }
        }

        // checkboxes
        // checkbox 1
        if (checkbox1Text == null) {
            cb1.setVisibility(View.GONE);
        } else {
            cb1.setText(checkbox1Text);
            cb1.setOnClickListener(this);
            cb1.setVisibility(View.VISIBLE);
        }

        // checkbox 2
        if (checkbox2Text == null) {
            cb2.setVisibility(View.GONE);
        } else {
            cb2.setText(checkbox2Text);
            cb2.setOnClickListener(this);
            cb2.setVisibility(View.VISIBLE);
        }

        // checkbox 3
        if (checkbox3Text == null) {
            cb3.setVisibility(View.GONE);
        } else {
            cb3.setText(checkbox3Text);
            cb3.setOnClickListener(this);
            cb3.setVisibility(View.VISIBLE);
        }

        // checkbox 4
        if (checkbox4Text == null) {
            cb4.setVisibility(View.GONE);
        } else {
            cb4.setText(checkbox4Text);
            cb4.setOnClickListener(this);
            cb4.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Returns this so calls can be chained, as every setter here does.
     */
    public V3AlertDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * Like every int overload here, it resolves the string resource with getText, which keeps any
     * styling in the resource, and then delegates to the CharSequence version.
     */
    public V3AlertDialog setTitle2(int title) {
        return setTitle2(context.getText(title));
    }

    /**
     * Before onCreate this only stores the value; afterwards it also updates the view at once,
     * with the same visibility rule as onStart.
     */
    public V3AlertDialog setTitle2(CharSequence title) {
        this.title = title;
        if (tvTitle != null) {
            if (title == null) {
                tvTitle.setVisibility(View.INVISIBLE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
        }
        return this;
    }

    public V3AlertDialog setQuestion(int question) {
        return setQuestion(context.getText(question));
    }

    public V3AlertDialog setQuestion(CharSequence question) {
        this.question = question;
        if (tvQuestion != null) {
            if (question == null) {
                tvQuestion.setVisibility(View.GONE);
            } else {
                tvQuestion.setVisibility(View.VISIBLE);
                tvQuestion.setText(question);
            }
        }
        return this;
    }

    public V3AlertDialog setMessage(int message) {
        return setMessage(context.getText(message));
    }

    public V3AlertDialog setMessage(CharSequence message) {
        this.message = message;
        if (tvMessage != null) {
            if (message == null) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
            }
        }
        return this;
    }

    public V3AlertDialog setNegativeButton(int negativeButton, View.OnClickListener listener) {
        return setNegativeButton(context.getText(negativeButton), listener);
    }

    /**
     * Stores the text and listener, then reapplies the button rules from onStart if the views
     * exist. Here a null negative text hides the negative button explicitly. Example: setting
     * negative to null while positive is "OK" keeps the dialog non-cancelable and shows only OK;
     * if positive is also null, both buttons hide and the dialog becomes cancelable.
     */
    public V3AlertDialog setNegativeButton(CharSequence negativeButton, View.OnClickListener listener) {
        this.negativeButtonText = negativeButton;
        this.negativeButtonListener = listener;
        // show? hide?
        if (tvNegativeButton != null) {
            // The separators are touched here without a null check; they are looked up in onCreate
            // together with the button views.
            if ((negativeButtonText == null) && (positiveButtonText == null)) {
                setCancelable(true);
                vHorizontalSeparator.setVisibility(View.INVISIBLE);
                vVerticalSeparator.setVisibility(View.GONE);
                tvNegativeButton.setVisibility(View.GONE);
                tvPositiveButton.setVisibility(View.GONE);
            } else {
                setCancelable(false);
                vHorizontalSeparator.setVisibility(View.VISIBLE);
                vVerticalSeparator.setVisibility(View.VISIBLE);
                if (negativeButtonText != null) {
                    tvNegativeButton.setVisibility(View.VISIBLE);
                    tvNegativeButton.setText(negativeButtonText);
                    tvNegativeButton.setOnClickListener(this);
                } else {
                    tvNegativeButton.setVisibility(View.GONE);
                }
                if (positiveButtonText != null) {
                    tvPositiveButton.setVisibility(View.VISIBLE);
                    tvPositiveButton.setText(positiveButtonText);
                    tvPositiveButton.setOnClickListener(this);
                }
            }
        }
        return this;
    }

    public V3AlertDialog setPositiveButton(int positiveButton, View.OnClickListener listener) {
        return setPositiveButton(context.getText(positiveButton), listener);
    }

    /**
     * Mirrors setNegativeButton: a null positive text hides only the positive button, unless both
     * texts are null, which hides both and makes the dialog cancelable again.
     */
    public V3AlertDialog setPositiveButton(CharSequence positiveButton, View.OnClickListener listener) {
        this.positiveButtonText = positiveButton;
        this.positiveButtonListener = listener;
        // show? hide?
        if (tvPositiveButton != null) {
            if ((negativeButtonText == null) && (positiveButtonText == null)) {
                setCancelable(true);
                vHorizontalSeparator.setVisibility(View.INVISIBLE);
                vVerticalSeparator.setVisibility(View.GONE);
                tvNegativeButton.setVisibility(View.GONE);
                tvPositiveButton.setVisibility(View.GONE);
            } else {
                setCancelable(false);
                vHorizontalSeparator.setVisibility(View.VISIBLE);
                vVerticalSeparator.setVisibility(View.VISIBLE);
                if (negativeButtonText != null) {
                    tvNegativeButton.setVisibility(View.VISIBLE);
                    tvNegativeButton.setText(negativeButtonText);
                    tvNegativeButton.setOnClickListener(this);
                }
                if (positiveButtonText != null) {
                    tvPositiveButton.setVisibility(View.VISIBLE);
                    tvPositiveButton.setText(positiveButtonText);
                    tvPositiveButton.setOnClickListener(this);
                } else {
                    tvPositiveButton.setVisibility(View.GONE);
                }
            }
        }
        return this;
    }

    /**
     * Only stores the values; the checkbox changes at the next onStart, so calling this while the
     * dialog is showing has no visible effect until it is shown again.
     */
    public V3AlertDialog setCheckbox1(CharSequence text, View.OnClickListener listener) {
        this.checkbox1Text = text;
        this.checkbox1OnClickListener = listener;
        return this;
    }

    public V3AlertDialog setCheckbox1(int text, View.OnClickListener listener) {
        return setCheckbox1(context.getText(text), listener);
    }

    public V3AlertDialog setCheckbox2(CharSequence text, View.OnClickListener listener) {
        this.checkbox2Text = text;
        this.checkbox2OnClickListener = listener;
        return this;
    }

    public V3AlertDialog setCheckbox2(int text, View.OnClickListener listener) {
        return setCheckbox2(context.getText(text), listener);
    }


    public V3AlertDialog setCheckbox3(CharSequence text, View.OnClickListener listener) {
        this.checkbox3Text = text;
        this.checkbox3OnClickListener = listener;
        return this;
    }

    public V3AlertDialog setCheckbox3(int text, View.OnClickListener listener) {
        return setCheckbox3(context.getText(text), listener);
    }


    public V3AlertDialog setCheckbox4(CharSequence text, View.OnClickListener listener) {
        this.checkbox4Text = text;
        this.checkbox4OnClickListener = listener;
        return this;
    }

    public V3AlertDialog setCheckbox4(int text, View.OnClickListener listener) {
        return setCheckbox4(context.getText(text), listener);
    }

    /**
     * Reads the checkbox view directly, so it needs onCreate to have run, because cb1 is null
     * before that. The state stays readable after dismiss, since the views are kept.
     */
    public boolean isCheckbox1Checked() {
        return cb1.isChecked();
    }


    public boolean isCheckbox2Checked() {
        return cb2.isChecked();
    }

    public boolean isCheckbox3Checked() {
        return cb3.isChecked();
    }


    public boolean isCheckbox4Checked() {
        return cb4.isChecked();
    }

    /**
     * All clicks come through this one listener and are routed by the id of the clicked view; ids
     * not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNegativeButton:
                if (negativeButtonListener != null) {
                    negativeButtonListener.onClick(v);
                    // The listener runs before dismiss, so it still sees the dialog showing and
                    // can read the checkbox states.
                    if (autoDismiss) {
                        this.dismiss();
                    }
                }
                break;
            case R.id.tvPositiveButton:
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(v);
                    if (autoDismiss) {
                        this.dismiss();
                    }
                }
                break;
            // By the time this runs, CheckBox has already toggled itself, so isChecked in the
            // listener returns the new state.
            case R.id.cb1:
                if (checkbox1OnClickListener != null) {
                    checkbox1OnClickListener.onClick(v);
                }
                break;
            case R.id.cb2:
                if (checkbox2OnClickListener != null) {
                    checkbox2OnClickListener.onClick(v);
                }
                break;
            case R.id.cb3:
                if (checkbox3OnClickListener != null) {
                    checkbox3OnClickListener.onClick(v);
                }
                break;
            case R.id.cb4:
                if (checkbox4OnClickListener != null) {
                    checkbox4OnClickListener.onClick(v);
                }
                break;
            default:
                break;
        }
    }
}
