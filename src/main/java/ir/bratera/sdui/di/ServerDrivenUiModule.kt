package ir.bratera.sdui.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.sdui.data.datasource.local.ServerDrivenUiLocalDatasource
import ir.bratera.app.sdui.data.datasource.local.ServerDrivenUiLocalDatasourceImpl
import ir.bratera.sdui.data.datasource.ServerDrivenUIRemoteDatasource
import ir.bratera.sdui.data.datasource.ServerDrivenUIRemoteDatasourceImpl
import ir.bratera.sdui.data.local.ServerDrivenUIDataBase
import ir.bratera.sdui.data.local.ServerDrivenUiDao
import ir.bratera.sdui.data.remote.ServerDrivenUIRemoteService
import ir.bratera.sdui.data.repository.ServerDrivenUiRepositoryImpl
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ServerDrivenUiModule {
    /**
     * One repository per process: the use cases share its attribute map.
     */
    @Singleton
    @Provides
    fun provideRepository(
        remoteDatasource: ServerDrivenUIRemoteDatasource,
        localDatasource: ServerDrivenUiLocalDatasource
    ): ServerDrivenUiRepository = ServerDrivenUiRepositoryImpl(remoteDatasource, localDatasource)

    @Provides
    fun provideRemoteDatasource(service: ServerDrivenUIRemoteService): ServerDrivenUIRemoteDatasource =
        ServerDrivenUIRemoteDatasourceImpl(service)

    @Provides
    fun provideLocalDatasource(dao: ServerDrivenUiDao): ServerDrivenUiLocalDatasource =
        ServerDrivenUiLocalDatasourceImpl(dao)

    /**
     * The service's paths are absolute URLs, so the Retrofit base URL is not used.
     */
    @Provides
    fun provideRemoteService(retrofit: Retrofit): ServerDrivenUIRemoteService =
        retrofit.create(ServerDrivenUIRemoteService::class.java)

    @Singleton
    @Provides
    fun provideDataBase(@ApplicationContext appContext: Context): ServerDrivenUIDataBase =
        Room.databaseBuilder(appContext, ServerDrivenUIDataBase::class.java, "server-driven-ui-db")
            .addMigrations(MIGRATION_1_2).build()

    /**
     * Version 2 keys ui_components_attr by componentName and key. The rows kept so far are
     * copied over unchanged.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ui_components_attr` (`componentName` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`componentName`, `key`))")
            db.execSQL("INSERT INTO `_new_ui_components_attr` (`componentName`, `key`, `value`) SELECT `componentName`, `key`, `value` FROM `ui_components_attr`")
            db.execSQL("DROP TABLE `ui_components_attr`")
            db.execSQL("ALTER TABLE `_new_ui_components_attr` RENAME TO `ui_components_attr`")
        }
    }

    @Provides
    fun provideDao(db: ServerDrivenUIDataBase): ServerDrivenUiDao = db.getServerDrivenUiDao()
}
