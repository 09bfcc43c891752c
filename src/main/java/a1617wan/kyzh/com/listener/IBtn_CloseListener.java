/*
 * One-method callback that carries an error string to its implementer.
 */
package a1617wan.kyzh.com.listener;

public interface IBtn_CloseListener {
	public void dialogDis(String error);
}
