package ir.bratera.app.groupbuy;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs with a fixed radius. Each instance holds its own RenderScript
 * context.
 */
public class BlurTransformations extends BitmapTransformation {
private  RenderScript rs;
        public  BlurTransformations(Context context){
        rs = RenderScript.create(context);
        }

@Override
public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Works on a mutable ARGB_8888 copy so the source bitmap is left untouched. This config
        // matches the four-byte U8_4 element used below. outWidth and outHeight are not used, so
        // the result keeps the source size.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(
        rs,
        blurredBitmap,
        Allocation.MipmapControl.MIPMAP_FULL,
        Allocation.USAGE_SHARED
        );
        Allocation output = Allocation.createTyped(rs, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);

        // Set the blur radius
        script.setRadius(20f);

        // Start the ScriptIntrinisicBlur
        script.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap);

        // Release the native resources of this pass; the RenderScript context is kept for reuse
        input.destroy();
        output.destroy();
        script.destroy();

        return blurredBitmap;
        }

@Override
public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is constant, so every instance shares cached results. Changing the radius
        // without changing this string would reuse old blurred images.
        messageDigest.update(("blur transformation").getBytes());
        }
        }
