// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: a rendered frame (never produced here: no licence, no rendering).
package com.faceunity.core.entity;

public class FURenderOutputData {
}
