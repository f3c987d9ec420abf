// Stand-in for the face-verification SDK's status class (com.webank.facelight); only its Mode values.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION
    }
}
