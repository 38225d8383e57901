// Stand-in for ArthurHub's crop screen (com.theartofdev.edmodo.cropper.CropImageActivity), which no registry here
// serves. The served CanHub crop screen does the work.
package com.theartofdev.edmodo.cropper;

public class CropImageActivity extends com.canhub.cropper.CropImageActivity {
}
