/*
 * Builds one idiom puzzle round and retries until a complete ItemGroup exists. Each pass picks
 * random coordinates, takes the latest entity from the phrase store, derives the phrase at targetY
 * and saves a second entity at targetX. It then lays out a 4x4 grid of Setting cells and a Tag
 * list. For n matched words, the tag list holds n+1 tags, because the phrase is inserted at a
 * random index from 0 to n and can therefore land last. A null latest or saved entity starts a new
 * pass; a null word list throws and ends load instead.
 */
package app.phrase.data

import android.util.Log
import app.phrase.state.ItemGroup
import app.phrase.state.Setting
import app.phrase.state.Tag
import oOo00O00.oOOOo0O.o0O0O0O0
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringAppender

/**
 * 成语数据加载器，用于从仓库获取和处理成语数据
 *
 * @param repository 成语仓库，用于数据访问
 *
 */
class PhraseDataLoader(
    private val repository: PhraseRepository
) {
    /**
     * 加载成语数据的主要方法
     *
     * 1. 随机生成目标位置（targetX, targetY）
     * 2. 从仓库获取下一条成语数据
     * 3. 生成成语短语并保存
     * 4. 初始化设置列表和标签列表
     * 5. 任一步失败则重新循环，直到成功获取数据
     *
     * @return ItemGroup 包含完整的成语数据和设置
     */
    suspend fun load(): ItemGroup? {
        // 用于存储最终结果，初始为空
        var itemGroup: ItemGroup? = null

        // 循环尝试加载数据，直到成功获取有效的 ItemGroup
        do {
            // 随机生成目标位置坐标 0-3
            val targetX = (0..3).random()
            // targetX selects the crossing column, the save slot and groupId. targetY is the index
            // passed to phraseFor and selects the crossing row and columns.
            val targetY = (0..3).random()

            // 记录当前生成的目标坐标点
            val tag = o0O0O0O0.oOOoOOOO(byteArrayOf(), 138)
            // Collects the labelled targetX, targetY and a trailing 1.0F into one trace message;
            // it does not affect the result.
            val builder = StringBuilder()
            StringAppender.appendLabeledValue(byteArrayOf(), 54, builder, targetX)
            StringAppender.appendNextLabeledValue(byteArrayOf(), 64, builder, targetY)
            Log.i(tag, builder.append(o0O0O0O0.oOOoOOOO(byteArrayOf(), 100)).append(1.0F).toString())

            // 获取下一个成语实体对象
            val longPhraseEntity = repository.getPhraseStore().latest()

            Log.i(
                o0O0O0O0.oOOoOOOO(byteArrayOf(), 24),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 58) + longPhraseEntity
            )

            // 检查是否成功获取到成语数据
            if (longPhraseEntity == null) {
                // 无法获取有效的成语数据，记录日志后重新尝试
                Log.i(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 209),
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 119)
                )
                // Inside do-while, continue jumps to the itemGroup == null check, which is still
                // true here, so a new pass starts with fresh coordinates.
                continue
            }

            // 生成成语短语
            val phrase = repository.phraseFor(longPhraseEntity, targetY)

            Log.i(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 121),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 154) + phrase
            )

            // 保存下一个成语
            val savePhraseEntity =
                repository.getPhraseStore()
                    .save(targetX, phrase, longPhraseEntity.key, 1.0F)

            Log.i(
                o0O0O0O0.oOOoOOOO(byteArrayOf(), 153),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 81) + savePhraseEntity
            )

            // 检查保存是否成功
            if (savePhraseEntity == null) {
                // A failed save leaves itemGroup null, so the loop repeats and the entity fetched
                // in this pass is not used further.
                Log.i(
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 207),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 175)
                )
            } else {
                // 保存成功，创建设置列表
                val settingList: List<Setting> = buildList<Setting> {
                    // Cells are added row-major, so index = x*4 + y over 16 cells. For example,
                    // targetX=1 and targetY=2 make index 9 the crossing cell, 8, 10 and 11 the
                    // rest of row 2, and 1, 5 and 13 the rest of column 1; the other nine cells
                    // stay empty.
                    for (x in 0..3) {
                        for (y in 0..3) {
                            // Only the crossing cell is enabled. Its key is
                            // phraseFor(longPhraseEntity, targetY), the same call that produced
                            // phrase.
                            if (x == targetY && y == targetX) {
                                // 添加原始数据项（显示实际内容）
                                add(
                                    Setting(
                                        key = repository.phraseFor(longPhraseEntity, x),
                                        enabled = true
                                    )
                                )
                            } else if (x == targetY) {
                                // 同一行上的其他格子显示保存成语的对应字
                                add(
                                    Setting(
                                        key = repository.phraseFor(savePhraseEntity, y),
                                    ),
                                )
                            } else if (y == targetX) {
                                // 同一列上的其他格子显示原成语的对应字
                                add(
                                    Setting(
                                        key = repository.phraseFor(longPhraseEntity, x),
                                    ),
                                )
                            } else {
                                // 添加空设置
                                add(Setting(key = null))
                            }
                        }
                    }
                }

                // 加载词胆标签数据
                val phraseMatchList = repository.getPhraseStore()
                    .loadWords(targetX, phrase, 3, 1.0F)
                    ?: throw NullPointerException(ObfuscatedStringDecoder.decode(byteArrayOf(), 226))

                // 将词胆结果转换为标签列表
                val tagList = phraseMatchList.map { Tag(name = it) }.toMutableList()

                // 随机插入当前成语短语作为一个标签
                tagList.add((0..phraseMatchList.size).random(), Tag(name = phrase))

                // 创建 ItemGroup
                itemGroup = ItemGroup(
                    groupId = targetX,
                    columns = targetY,
                    header = longPhraseEntity,
                    footer = savePhraseEntity,
                    title = phrase,
                    items = settingList,
                    tags = tagList,
                )
            }
        } while (itemGroup == null) // 循环直到成功获取有效数据
        // 返回结果
        return itemGroup
    }

}
