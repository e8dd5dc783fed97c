/*
 * Turns a PrintSettingsModel into one byte array of printer parameters, chosen by the printer
 * family that ImagePrinter.instance reports. buildCommands tests the family flags in a fixed order
 * and passes the density, and for some families the paper type, spirit or A3 flag, to a single
 * private builder. Each builder starts with initCommand and then appends two-byte pairs from the
 * paramCodeN helpers: a code byte from 1 to 6 followed by its value. Callers share one object
 * through the companion's singleton.
 */
package app.printer

import bluetooth.BluetoothClient
import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel

/**
 * 打印命令封装类
 * 用于构建不同纸张类型的打印指令
 */
class PrintCommands {

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all receive the same
         * object.
         */
        val instance: PrintCommands by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PrintCommands()
        }
    }

    /** 打印机初始化指令 */
    val initCommand = byteArrayOf(0x1B, 0x40.toByte())

    /** 参数指令的空前缀 */
    val emptyCommand = byteArrayOf()

    /** 蓝牙客户端实例 */
    val printerInfo by lazy { BluetoothClient.getInstance() }

    /**
     * 根据打印设置构建完整的打印指令数组
     * @param settings 打印设置（浓淡、纸类型、纸张大小等）
     * @return 打印字节指令
     */
    fun buildCommands(settings: PrintSettingsModel): ByteArray {
        val thickness = settings.density
        val printerType = settings.paperType
        // spirit is used only by the special or label printer path, and only when paperType is 1.
        val skinTone = settings.spirit

        // 根据不同打印机类型，构建对应的指令
        return when {
            // The when takes the first flag that is true. A printer reporting both isGroupU and
            // isWidePaperPrinter gets GroupU bytes, so reordering these branches changes what such
            // a printer receives.
            ImagePrinter.instance.isGroupU -> buildGroupUCommands(thickness)
            ImagePrinter.instance.isGroupV -> buildGroupVCommands(thickness)
            ImagePrinter.instance.usesAlternateMode() -> buildAlternateModeCommands(thickness)
            ImagePrinter.instance.isSpecialPrinter || ImagePrinter.instance.isLabelPrinter ->
                buildSpecialPrinterCommands(thickness, printerType, skinTone)

            ImagePrinter.instance.isWidePaperPrinter -> buildWidePaperCommands(thickness, settings.isA3Paper)
            ImagePrinter.instance.isSmallPaperPrinter -> buildSmallPaperCommands(thickness)
            else -> buildStandardPaperCommands(thickness)
        }
    }

    /** GroupU 型打印机命令 */
    private fun buildGroupUCommands(thickness: PrintDensity?): ByteArray {
        // LOW maps to 0, NORMAL to 1, and every other density, including null, maps to 2. The
        // resulting bytes are the same as those from buildGroupVCommands.
        val intensity = when (thickness) {
            PrintDensity.LOW -> 0.toByte()
            PrintDensity.NORMAL -> 1.toByte()
            else -> 2.toByte()
        }

        // 固定参数格式
        return initCommand +
                paramCode1(0x10) +
                paramCode2(0x3C) +
                paramCode3(0x01) +
                paramCode4(0x02) +
                paramCode5(0x00) +
                paramCode6(intensity)
    }

    /** GroupV 型打印机命令 */
    private fun buildGroupVCommands(thickness: PrintDensity?): ByteArray {
// GroupV 型需要将 PrintDensity 映射为 0,1,2
        val intensity = when (thickness) {
            PrintDensity.LOW -> 0.toByte()
            PrintDensity.NORMAL -> 1.toByte()
            else -> 2.toByte() // MODERATE, THICK, MATTE 都使用 2
        }

        // 固定格式
        return initCommand +
                paramCode1(0x10) +
                paramCode2(0x3C) +
                paramCode3(0x01) +
                paramCode4(0x02) +
                paramCode5(0x00) +
                paramCode6(intensity)
    }

    /** AlternateMode 打印机命令 */
    private fun buildAlternateModeCommands(thickness: PrintDensity?): ByteArray {
        // This is a two-step mapping: density to a level from 1 to 3, then that level to a printer
        // value. Null and unlisted densities fall to 0, which yields the same byte as LOW. For
        // example, THICK becomes 3, which becomes 0xBE.
        val intensity = when (thickness) {
            PrintDensity.LOW -> 1         // 低浓度
            PrintDensity.NORMAL -> 2      // 中浓度
            PrintDensity.THICK -> 3       // 高浓度
            else -> 0                    // 默认浓度
        }

        // 映射打印机能接受的参数值
        val mappedValue = when (intensity) {
            1 -> 0x82                       // 低浓度
            2 -> 0xA0                       // 中浓度
            3 -> 0xBE                       // 高浓度
            else -> 0x82                   // 默认浓度
        }.toByte()

        // Pair 2 carries 0x64 here, while most other families send 0x3C.
        return initCommand +
                paramCode1(0x10) +
                paramCode2(0x64) +
                paramCode3(0x01) +
                paramCode4(0x02) +
                paramCode5(0x00) +
                paramCode6(mappedValue)
    }

    /** 特殊打印机命令 */
    private fun buildSpecialPrinterCommands(
        thickness: PrintDensity?,
        printerType: Int,
        skinTone: Int
    ): ByteArray {
        // These are the defaults for the pair 4, 5 and 6 values. Each branch below overrides only
        // the values that its type changes.
        var extra = byteArrayOf()
        var param4: Byte = 0x02
        var param5: Byte = 0x00
        var param6: Byte = 0x00

        // Type 0 derives param6 from density. Type 1 sets param4 to 0x04 and ends with extra
        // instead of pair 6. Any other type sets param5 to 0x02 and leaves param6 at 0x00.
        when (printerType) {
            0 -> { // 普通类型
                param6 = when (thickness) {
                    PrintDensity.LOW -> 0x00
                    PrintDensity.NORMAL -> 0x01
                    else -> 0x02
                }.toByte()
            }

            1 -> { // 特殊类型
                val paramValue = 0x04B0 + skinTone * 0x32
                extra = byteArrayOf() + byteArrayOf()
                param4 = 0x04
            }

            else -> param5 = 0x02
        }

        // 完成特殊打印命令
        val command = initCommand + paramCode1(0x10) + paramCode2(0x3C) + paramCode3(0x01) +
                paramCode4(param4) + paramCode5(param5)

        // 特殊类型以附加数据结尾，其余类型以参数6结尾
        return if (printerType == 1) command + extra else command + paramCode6(param6)
    }

    /** 宽纸张打印命令 */
    private fun buildWidePaperCommands(thickness: PrintDensity?, isA3Paper: Boolean): ByteArray {
        // Both paper sizes map LOW to 1, NORMAL to 2 and anything else to 3.
        val intensity = if (isA3Paper) {
            when (thickness) {
                PrintDensity.LOW -> 0x01
                PrintDensity.NORMAL -> 0x02
                else -> 0x03
            }
        } else {
            when (thickness) {
                PrintDensity.LOW -> 0x01
                PrintDensity.NORMAL -> 0x02
                else -> 0x03
            }
        }

        // Levels 1, 2 and 3 become 0x64, 0x82 and 0xA0 for either paper size. For example, NORMAL
        // becomes 2, which becomes 0x82.
        val mappedValue = when (intensity) {
            0x01 -> if (isA3Paper) 0x64 else 0x64
            0x02 -> if (isA3Paper) 0x82 else 0x82
            else -> if (isA3Paper) 0xA0 else 0xA0
        }.toByte()

        return initCommand +
                paramCode1(0x10) +
                paramCode2(0x3C) +
                paramCode3(0x01) +
                paramCode4(0x02) +
                paramCode5(0x00) +
                paramCode6(mappedValue)
    }

    /** 标准打印命令 */
    private fun buildStandardPaperCommands(thickness: PrintDensity?): ByteArray {
        // These defaults are sent unchanged for MATTE.
        var param5: Byte = 0x00
        var param6: Byte = 0x04

        // MATTE 保持默认参数
        if (thickness != PrintDensity.MATTE) {
            // The else branch covers NORMAL and null and gives pair 5 the value 0x02 and pair 6
            // the value 0x00. LOW, for comparison, gives 0x01 and 0x00.
            when (thickness) {
                PrintDensity.LOW -> {
                    param5 = 0x01
                    param6 = 0x00
                }

                PrintDensity.MODERATE -> {
                    param5 = 0x01
                    param6 = 0x02
                }

                PrintDensity.THICK -> {
                    param5 = 0x02
                    param6 = 0x03
                }

                else -> {
                    param5 = 0x02
                    param6 = 0x00
                }
            }
        }

        return initCommand +
                paramCode1(0x10) +
                paramCode2(0x3C) +
                paramCode3(0x01) +
                paramCode4(0x02) +
                paramCode5(param5) +
                paramCode6(param6)
    }

    /** 小纸张打印命令 */
    private fun buildSmallPaperCommands(thickness: PrintDensity?): ByteArray {
        // LOW, NORMAL and other densities give 0x14, 0x28 and 0x3C. Pairs 1 and 2 below also use
        // values (0x04 and 0x32) that differ from every other family.
        val param6 = when (thickness) {
            PrintDensity.LOW -> 0x14
            PrintDensity.NORMAL -> 0x28
            else -> 0x3C
        }.toByte() // 小纸张调节范围较窄

        return initCommand +
                paramCode1(0x04) +
                paramCode2(0x32) +
                paramCode3(0x01) +
                paramCode4(0x02) +
                paramCode5(0x00) +
                paramCode6(param6)
    }

    /** 构建参数命令（编号5） */
    fun paramCode5(byte: Byte) = emptyCommand + 0x05.toByte() + byte

    /** 构建参数命令（编号6） */
    fun paramCode6(byte: Byte) = emptyCommand + 0x06.toByte() + byte

    /** 构建参数命令（编号4） */
    fun paramCode4(byte: Byte) = emptyCommand + 0x04.toByte() + byte

    /** 构建参数命令（编号3） */
    fun paramCode3(byte: Byte) = emptyCommand + 0x03.toByte() + byte

    /** 构建参数命令（编号1） */
    fun paramCode1(byte: Byte) = emptyCommand + 0x01.toByte() + byte

    /** 构建参数命令（编号2） */
    fun paramCode2(byte: Byte) = emptyCommand + 0x02.toByte() + byte
}
