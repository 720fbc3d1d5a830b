package barcode.writer;

import codes.MatrixCodeWriter;

import common.BitMatrix;

import app.core.TaggedTaskHandler;

import linear.CodaBarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.EAN13Writer;
import linear.EanUpcWriter;
import linear.ITFWriter;

import shared.SharedWriter;

import java.util.Map;

/**
 * This is a factory class which finds the appropriate Writer subclass for the BarcodeFormat
 * requested and encodes the barcode with the supplied contents.
 */
public final class MultiFormatWriter implements Writer {

  @Override
  public BitMatrix encode(String contents,
                                        BarcodeFormat format,
                                        int width,
                                        int height,
                                        Map<EncodeHintType, ?> hints) {

    // A null format throws NullPointerException at ordinal() before any writer is chosen.
    Writer writer;
    // Cases are the ordinals of the supported formats.
    switch (format.ordinal()) {
      // Each case is tied to BarcodeFormat's declaration order, so reordering that enum maps
      // formats to different writers without any error.
      case 0:
        writer = new SharedWriter(10);
        break;
      case 1:
        writer = new CodaBarWriter();
        break;
      case 2:
        writer = new Code39Writer();
        break;
      case 3:
        writer = new Code93Writer();
        break;
      case 4:
        writer = new Code128Writer();
        break;
      case 5:
        writer = new MatrixCodeWriter(4);
        break;
      case 6:
        writer = new EanUpcWriter(0);
        break;
      case 7:
        writer = new EAN13Writer();
        break;
      case 8:
        writer = new ITFWriter();
        break;
      case 10:
        writer = new SharedWriter(14);
        break;
      case 11:
        writer = new MatrixCodeWriter(5);
        break;
      case 14:
        writer = new TaggedTaskHandler(9, null);
        break;
      case 15:
        writer = new EanUpcWriter(1);
        break;
      // Ordinals 9, 12, 13 and anything above 15 have no writer and end up here.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // A fresh writer instance is created on every call.
    return writer.encode(contents, format, width, height, hints);
  }
}
