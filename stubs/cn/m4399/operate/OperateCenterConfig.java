package cn.m4399.operate;

import android.content.Context;

/**
 * Stand-in for the 4399 pay SDK's settings (outside code, a billing service that is not rebuilt
 * here): the Builder takes the settings that M4399Plugin gives, and the stand-in checks none.
 */
public class OperateCenterConfig {
	private OperateCenterConfig() {
	}

	/**
	 * The setters discard their values; the SDK's Builder keeps them in the built config.
	 */
	public static class Builder {
		public Builder(Context context) {
		}

		public Builder setDebugEnabled(boolean debugEnabled) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setSupportExcess(boolean supportExcess) {
			return this;
		}

		public Builder setGameKey(String gameKey) {
			return this;
		}

		public Builder setGameName(String gameName) {
			return this;
		}

		public OperateCenterConfig build() {
			return new OperateCenterConfig();
		}
	}
}
