/* Stand-in for the LMA ad SDK's exit callback (see LMA). */
package com.elm;

public interface ExitListener {
	void onExit();
}
