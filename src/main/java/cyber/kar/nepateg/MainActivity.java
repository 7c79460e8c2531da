/*
 * Launcher screen whose two buttons both start WalkingActivity through openEditor, which differs
 * only in the boolean "isNepali" extra: true from but1 and false from but2.
 */
package cyber.kar.nepateg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher: each button opens the editor, Nepali input (Nepali to English) or English input.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transmain);
		findViewById(R.id.but1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openEditor(true);
			}
		});
		findViewById(R.id.but2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openEditor(false);
			}
		});
	}

	private void openEditor(boolean isNepali) {
		Intent intent = new Intent(this, WalkingActivity.class);
		// The editor reads this key. LauncherTest checks it against opposite defaults, so a
		// missing extra fails either way.
		intent.putExtra("isNepali", isNepali);
		startActivity(intent);
	}
}
