/*
 * One-method callback that passes a state string to its implementer.
 */
package a1617wan.kyzh.com.listener;

public interface IDialogBtnCloseListener {
		public void btn_close(String state);
}
