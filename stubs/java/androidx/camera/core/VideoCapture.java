/*
 * Stand-in for the old androidx.camera.core.VideoCapture use case, which no served camera-core
 * version has any more: a use case built from the Builder the navigation screens call, which can
 * join a UseCaseGroup. The camera is a device: it asks for no stream and records nothing.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

public class VideoCapture extends UseCase {

    VideoCapture(UseCaseConfig<?> config) {
        super(config);
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        return ImageAnalysis.Builder.fromConfig(new ImageAnalysisConfig(OptionsBundle.from(config)));
    }

    public static final class Builder {

        private final ImageAnalysis.Builder config = new ImageAnalysis.Builder();

        public Builder setTargetRotation(int rotation) {
            config.setTargetRotation(rotation);
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            config.setTargetResolution(resolution);
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            return this;
        }

        public Builder setBitRate(int bitRate) {
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(config.getUseCaseConfig());
        }
    }
}
