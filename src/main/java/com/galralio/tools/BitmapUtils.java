/*
 * Static helpers that crop, scale, rotate, encode and decode Android bitmaps. The file-loading
 * paths read a JPEG's EXIF orientation through getImageRotation and exifToDegrees, then hand the
 * decoded bitmap to getBitmapRotatedByDegree so the pixels come out upright. The decodeFile
 * overloads all end in resizeBitmap with a 1024 by 768 target. The Base64 helpers sit on
 * bitmapToByteArray, and base64ToBitmap decodes their output. No state is shared, so calls may
 * come in any order.
 */
package com.galralio.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.media.FaceDetector;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/**
	 * Returns a crop around the first detected face, or null when none is found. The box spans two
	 * eye distances each way from the face midpoint. For example, midpoint (100,120) and eye
	 * distance 30 give x 40 to 160 and y 60 to 180. The box is clamped to the image edges. The
	 * copy has the same size as bmp, so its coordinates apply to the original.
	 */
	public static Bitmap getFace(Bitmap bmp) {
	
		// the face detector needs an RGB_565 bitmap
		Bitmap detect_bmp = bmp.copy(Bitmap.Config.RGB_565, true);
		int width = detect_bmp.getWidth();
		int height = detect_bmp.getHeight();
		FaceDetector face_detector = new FaceDetector(width, height, 1);
		FaceDetector.Face[] faces = new FaceDetector.Face[1];
		int faces_found = face_detector.findFaces(detect_bmp, faces);

		if (faces_found > 0){
			FaceDetector.Face face = faces[0];
			if (face != null) {
				PointF mid_point = new PointF();
				face.getMidPoint(mid_point);
				int x = (int) (mid_point.x - face.eyesDistance() * 2);
				int y = (int) (mid_point.y - face.eyesDistance() * 2);
				int faceRight = (int) (mid_point.x + face.eyesDistance() * 2);
				int faceBottom = (int) (mid_point.y + face.eyesDistance() * 2);

				if (x < 0)
					x = 0;
				if (y < 0)
					y = 0;
				if (faceRight >= width)
					faceRight = width;
				if (faceBottom >= height)
					faceBottom = height;

				float eyes_distance = face.eyesDistance();
				// crop the face region from the original bitmap
				Bitmap resized_bitmap = Bitmap.createBitmap(bmp, x, y,
						faceRight - x, faceBottom - y);
				return resized_bitmap;
			}
		}
		return null;
	}
		
		
	/**
	 * Crops the largest centered square and scales it to dstSize on each side. A 400x300 source is
	 * cropped from x = 200 - 150 = 50 to a 300x300 square.
	 */
	public static Bitmap resizeBitmapCenterCrop(Bitmap srcBmp, int dstSize) {
		Bitmap dstBmp;
		if (srcBmp.getWidth() >= srcBmp.getHeight()){
			dstBmp = Bitmap.createBitmap(
				srcBmp,
				srcBmp.getWidth()/2 - srcBmp.getHeight()/2,
				0,
				srcBmp.getHeight(),
				srcBmp.getHeight()
				);
		}else{
			dstBmp = Bitmap.createBitmap(
				srcBmp,
				0,
				srcBmp.getHeight()/2 - srcBmp.getWidth()/2,
				srcBmp.getWidth(),
				srcBmp.getWidth()
				);
		}
		return Bitmap.createScaledBitmap(dstBmp, dstSize, dstSize, true);
	}
	
    /**
     * Scales by the larger of the two ratios so both sides cover the target, then crops the excess
     * from the center. Math.ceil keeps the scaled sides at or above the target, so the crop stays
     * inside. For example, 400x300 to 200x200 uses scale 0.667, scales to 267x200, and crops from
     * x = 33.
     */
    public static Bitmap resizeBitmapCenterCrop(Bitmap srcBmp, int dstWidth, int dstHeight) {
        Bitmap dstBmp;
        float scale = (float)dstWidth / srcBmp.getWidth();
        float tmpScale = (float)dstHeight / srcBmp.getHeight();
        if(tmpScale > scale)
            scale = tmpScale;
        int scaledWidth = (int)Math.ceil(srcBmp.getWidth() * scale);
        int scaledHeight = (int)Math.ceil(srcBmp.getHeight() * scale);
        Bitmap scaledBmp = Bitmap.createScaledBitmap(srcBmp, scaledWidth, scaledHeight, true);
        if(scaledBmp.getWidth() > dstWidth) {
            //crop horizontally
            dstBmp = Bitmap.createBitmap(
                scaledBmp,
                (scaledBmp.getWidth() - dstWidth) / 2,
                0,
                dstWidth,
                dstHeight
            );
        } else {
            //crop vertically
            dstBmp = Bitmap.createBitmap(
                scaledBmp,
                0,
                (scaledBmp.getHeight() - dstHeight) / 2,
                dstWidth,
                dstHeight
            );
        }
        return dstBmp;
    }

    public enum Format {
        PNG, JPEG
    }

    /**
     * Quality 100 is passed for both formats. A null format matches neither branch, so the result
     * is an empty array.
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap, Format format) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if(format == Format.PNG) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } else if(format == Format.JPEG) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return stream.toByteArray();
    }

    public static String bitmapToBase64(Bitmap bitmap, Format format) {
        byte[] imageBytes = bitmapToByteArray(bitmap, format);
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    public static String bitmapToBase64Png(Bitmap bitmap) {
        byte[] imageBytes = bitmapToByteArray(bitmap, Format.PNG);
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    public static String bitmapToBase64Jpeg(Bitmap bitmap) {
        byte[] imageBytes = bitmapToByteArray(bitmap, Format.JPEG);
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * inMutable lets callers draw on the result. decodeByteArray returns null when the bytes are
     * not an image.
     */
    public static Bitmap base64ToBitmap(String encodedImage) {
        Bitmap decodedBitmap;
        byte imageBytes[] = Base64.decode(encodedImage, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        return decodedBitmap;
    }

    /**
     * Reads only the header and returns {height, width}, in that order.
     */
    private static int[] getPhotoSize(File photo)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
        int h = options.outHeight;
        int w = options.outWidth;
        int[] dim = {h, w};

        return dim;
    }

    /**
     * Works in two passes. The first, with inJustDecodeBounds, only fills outWidth and outHeight.
     * The second decodes with the smaller integer ratio as inSampleSize. For example, 4000x3000 at
     * 1024x768 gives ratios 3 and 3, so 3. A zero request size throws ArithmeticException. Ratios
     * below 1 are treated by the decoder as 1.
     */
    public static Bitmap resizeBitmap(String path, int reqWidth, int reqHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        final int width  = options.outWidth;
        final int height = options.outHeight;

        // Calculate inSampleSize
        final int scaleWidth = width / reqWidth;
        final int scaleHeight = height / reqHeight;
        int inSampleSize = Math.min(scaleWidth, scaleHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        // rotate
        int angleToRotate = getImageRotation(path);
        if (angleToRotate != 0) {
            bitmap = getBitmapRotatedByDegree(bitmap, angleToRotate);
        }
        return bitmap;
    }

    /**
     * Decodes at full size, with no sampling, then applies the EXIF rotation.
     */
    public static Bitmap getRotatedBitmapFromFile(File target) {
        Bitmap bitmap = BitmapFactory.decodeFile(target.getPath());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();


        int angleToRotate = getImageRotation(target);
        if (angleToRotate != 0) {
            bitmap = getBitmapRotatedByDegree(bitmap, angleToRotate);

        }
        return bitmap;
    }

    public static Bitmap getRotatedBitmapFromPath(String imagePath) {
        Bitmap bitmap;
        // On OutOfMemoryError it retries at a quarter of the width and height, so a sixteenth of
        // the pixels.
        try {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } catch (OutOfMemoryError e) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            options.inPurgeable = true;
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        int angleToRotate = getImageRotation(imagePath);
        if (angleToRotate != 0) {
            bitmap = getBitmapRotatedByDegree(bitmap, angleToRotate);
        }
        return bitmap;
    }

    /**
     * Returns 0 when the EXIF reader cannot open the file or the tag is absent, since the default
     * is ORIENTATION_NORMAL.
     */
    public static int getImageRotation(File target) {
        int angleToRotate = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(target.getPath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            angleToRotate = exifToDegrees(orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif == null)
            return 0;
        else
            return angleToRotate;
    }

    /**
     * Same as the File overload, but takes a path string.
     */
    public static int getImageRotation(String imagePath) {
        int angleToRotate = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            angleToRotate = exifToDegrees(orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif == null)
            return 0;
        else
            return angleToRotate;
    }

    /**
     * For 90 or 270 degrees the result has width and height swapped. The true flag filters the
     * pixels while transforming.
     */
    public static Bitmap getBitmapRotatedByDegree(Bitmap bitmap, int rotationDegree) {
        Matrix matrix = new Matrix();
        matrix.preRotate(rotationDegree);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    /**
     * Writes the bitmap as PNG. Returns false if opening or writing throws, and true otherwise.
     * The finally block closes the stream when an exception skips the close inside the try.
     */
    public static boolean writeBitmapToFile(Bitmap bitmap, File target) {


        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is ignored
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Only the three pure rotations map to degrees. Flipped, transposed and unknown orientations
     * give 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }

        return 0;
    }

    public static Bitmap decodeFile(Uri uri) throws OutOfMemoryError {
        return decodeFile(uri.getPath());
    }

    public static Bitmap decodeFile(File f) throws OutOfMemoryError {
        return decodeFile(f.getAbsolutePath());
    }

    /**
     * Both other overloads end here, with a 1024x768 sampling target.
     */
    public static Bitmap decodeFile(String path) throws OutOfMemoryError {
        return resizeBitmap(path, 1024, 768);
    }
}
